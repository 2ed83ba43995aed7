/*
 * A stateless event for an ad-free session. All instances are equal under one constant hash.
 * getCode returns the static 40 rather than the value passed up to AdEvent2.
 */
package ads.events;

public final class AdFreeEvent extends AdEvent2 {
    public static final AdFreeEvent INSTANCE = new AdFreeEvent(3);
    public static final int eventCode = 40;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdFreeEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1240363624;
    }

    public String toString() {
        return "User has an ad-free experience.";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public AdFreeEvent(int code) {
        super(code);
    }
}
