package app.core;

/**
 * Holds a mutable object reference.
 */
public final class ObjectHolder {
    /**
     * Public and non-final so callers can replace the reference in place.
     */
    public Object value;
}
