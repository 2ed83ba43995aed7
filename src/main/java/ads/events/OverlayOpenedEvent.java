/*
 * A stateless event for an ad overlay covering the screen. Every instance equals every other and
 * shares one hash. getCode yields the static 8 rather than the code handed up to AdEvent2.
 */
package ads.events;

public final class OverlayOpenedEvent extends AdEvent2 {
    public static final OverlayOpenedEvent INSTANCE = new OverlayOpenedEvent(3);
    public static final int eventCode = 8;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OverlayOpenedEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1755638427;
    }

    public String toString() {
        return "Ad opens overlay covering the screen.";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public OverlayOpenedEvent(int code) {
        super(code);
    }
}
