/*
 * A stateless ad event for a click. Every instance compares equal to any other and shares one
 * fixed hash. getCode returns the static eventCode of 4, not the code handed to the constructor.
 */
package ads.events;

public final class AdClickedEvent extends AdEvent2 {
    public static final AdClickedEvent INSTANCE = new AdClickedEvent(3);
    public static final int eventCode = 4;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdClickedEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -761470293;
    }

    public String toString() {
        return "Ad was clicked";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public AdClickedEvent(int code) {
        super(code);
    }
}
