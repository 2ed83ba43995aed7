/*
 * A stateless impression event. Every instance equals every other and hashes to one constant.
 * getCode reports the static 5 regardless of the code passed to the constructor.
 */
package ads.events;

public final class ImpressionEvent extends AdEvent2 {
    public static final ImpressionEvent INSTANCE = new ImpressionEvent(3);
    public static final int eventCode = 5;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImpressionEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1948320005;
    }

    public String toString() {
        return "Ad impression recorded";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public ImpressionEvent(int code) {
        super(code);
    }
}
