/*
 * A stateless error for a disabled technology. The shared INSTANCE carries error code 18, and any
 * two instances compare equal with one fixed hash.
 */
package ads.events;

public final class TechnologyDisabledError extends AdError {
    public static final TechnologyDisabledError INSTANCE = new TechnologyDisabledError(18);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TechnologyDisabledError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -951677647;
    }

    public String toString() {
        return "The selected technology is disabled.";
    }

    public TechnologyDisabledError(int errorCode) {
        super(errorCode);
    }
}
