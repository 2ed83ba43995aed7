/*
 * A stateless invalid-request error whose shared INSTANCE holds error code 1. Equality accepts any
 * instance of the class, the hash is fixed, and the text gives the error name and cause.
 */
package ads.events;

public final class InvalidRequestError extends AdError {
    public static final InvalidRequestError INSTANCE = new InvalidRequestError(1);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvalidRequestError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 911812257;
    }

    public String toString() {
        return "ERROR_CODE_INVALID_REQUEST: The ad request was invalid; for instance, the ad unit ID was incorrect.";
    }

    public InvalidRequestError(int errorCode) {
        super(errorCode);
    }
}
