/*
 * A stateless network error whose shared INSTANCE holds error code 2. Equality accepts any
 * instance, the hash never varies, and the text names the connectivity failure.
 */
package ads.events;

public final class NetworkError extends AdError {
    public static final NetworkError INSTANCE = new NetworkError(2);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1661270845;
    }

    public String toString() {
        return "ERROR_CODE_NETWORK_ERROR: The ad request was unsuccessful due to network connectivity.";
    }

    public NetworkError(int errorCode) {
        super(errorCode);
    }
}
