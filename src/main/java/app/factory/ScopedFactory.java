/*
 * Builds j_2 objects from a caller's constructor, an F1.d_2 wrapping the given option, and one
 * bb.d_2 scope shared by every call.
 */
package app.factory;

import h6.j_2;

public abstract class ScopedFactory {
    public static final bb.d_2 defaultScope;

    static {
        defaultScope = new bb.d_2(15);
    }

    public static j_2 create(int defaultOption, ScopedConstructor constructor) {
        F1.d_2 options = new F1.d_2(defaultOption);
        bb.d_2 scope = defaultScope;
        return new j_2(options, constructor, scope);
    }
}
