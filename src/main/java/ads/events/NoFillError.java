/*
 * A stateless no-fill error whose shared INSTANCE carries error code 3. Any two instances are
 * equal and hash alike, and the text explains that no ad inventory was returned.
 */
package ads.events;

public final class NoFillError extends AdError {
    public static final NoFillError INSTANCE = new NoFillError(3);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoFillError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1523176979;
    }

    public String toString() {
        return "ERROR_CODE_NO_FILL: The ad request was successful, but no ad was returned due to lack of ad inventory.";
    }

    public NoFillError(int errorCode) {
        super(errorCode);
    }
}
