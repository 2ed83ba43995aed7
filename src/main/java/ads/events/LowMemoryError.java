/*
 * A stateless low-memory error whose shared INSTANCE holds error code 16. Any two instances are
 * equal under a single fixed hash, and the text is a constant sentence.
 */
package ads.events;

public final class LowMemoryError extends AdError {
    public static final LowMemoryError INSTANCE = new LowMemoryError(16);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LowMemoryError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 109111196;
    }

    public String toString() {
        return "A low memory error was received.";
    }

    public LowMemoryError(int errorCode) {
        super(errorCode);
    }
}
