/*
 * A stateless ad-loading event. Equality holds between any two instances, the hash is a constant,
 * and getCode reports the static code 30 whatever code the constructor forwarded.
 */
package ads.events;

public final class AdLoadingEvent extends AdEvent2 {
    public static final AdLoadingEvent INSTANCE = new AdLoadingEvent(3);
    public static final int eventCode = 30;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdLoadingEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1285344320;
    }

    public String toString() {
        return "Ad is loading";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public AdLoadingEvent(int code) {
        super(code);
    }
}
