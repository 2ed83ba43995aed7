package app.core;

/**
 * Shared instance whose {@link #doNothing()} has no effect.
 */
public final class InstanceHolder {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public final void doNothing() {
    }
}
