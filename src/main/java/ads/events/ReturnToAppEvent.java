/*
 * A stateless event for the user returning to the app after an ad click. All instances are equal
 * under a constant hash. getCode reports the static 7 regardless of the constructor argument.
 */
package ads.events;

public final class ReturnToAppEvent extends AdEvent2 {
    public static final ReturnToAppEvent INSTANCE = new ReturnToAppEvent(3);
    public static final int eventCode = 7;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReturnToAppEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -2102579608;
    }

    public String toString() {
        return "User is about to return to the application after clicking on an Ad.";
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    public ReturnToAppEvent(int code) {
        super(code);
    }
}
