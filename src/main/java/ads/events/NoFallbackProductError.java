/*
 * A stateless error for a native view lacking a fallback product. The shared INSTANCE holds error
 * code 21, and all instances compare equal under one constant hash.
 */
package ads.events;

public final class NoFallbackProductError extends AdError {
    public static final NoFallbackProductError INSTANCE = new NoFallbackProductError(21);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoFallbackProductError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1899007351;
    }

    public String toString() {
        return "No fallback product defined for the native view.";
    }

    public NoFallbackProductError(int errorCode) {
        super(errorCode);
    }
}
