/*
 * A stateless in-viewport ad event. Any two instances are equal and share one fixed hash. getCode
 * returns the static 32, not the code passed to the constructor.
 */
package ads.events;

public final class ViewportEvent extends AdEvent2 {
    public static final ViewportEvent INSTANCE = new ViewportEvent(3);
    public static final int eventCode = 32;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewportEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1616518169;
    }

    public String toString() {
        return "Ad in viewport";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public ViewportEvent(int code) {
        super(code);
    }
}
