/*
 * A stateless event for a closed fullscreen ad. All instances compare equal with a constant hash.
 * getCode returns the static eventCode of 3, independent of the constructor argument forwarded to
 * AdEvent2.
 */
package ads.events;

public final class FullscreenClosedEvent extends AdEvent2 {
    public static final FullscreenClosedEvent INSTANCE = new FullscreenClosedEvent(3);
    public static final int eventCode = 3;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullscreenClosedEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1492587451;
    }

    public String toString() {
        return "Fullscreen Ad closed";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public FullscreenClosedEvent(int code) {
        super(code);
    }
}
