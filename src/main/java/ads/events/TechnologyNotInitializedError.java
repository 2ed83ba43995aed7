/*
 * A stateless error for a technology used before initialization. The shared INSTANCE holds error
 * code 22, equality accepts any instance, and the hash is constant.
 */
package ads.events;

public final class TechnologyNotInitializedError extends AdError {
    public static final TechnologyNotInitializedError INSTANCE = new TechnologyNotInitializedError(22);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TechnologyNotInitializedError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1622210688;
    }

    public String toString() {
        return "Technology is not initialized.";
    }

    public TechnologyNotInitializedError(int errorCode) {
        super(errorCode);
    }
}
