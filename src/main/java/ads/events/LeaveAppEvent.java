/*
 * A stateless event for the ad sending the user out of the app. All instances compare equal with a
 * constant hash. getCode returns the static 11, not the forwarded constructor code.
 */
package ads.events;

public final class LeaveAppEvent extends AdEvent2 {
    public static final LeaveAppEvent INSTANCE = new LeaveAppEvent(3);
    public static final int eventCode = 11;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeaveAppEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -704896691;
    }

    public String toString() {
        return "Ad leaves the application (e.g., to go to the browser).";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public LeaveAppEvent(int code) {
        super(code);
    }
}
