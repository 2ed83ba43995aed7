/*
 * Holds one shared Helper instance as a static field.
 */
package app.visibility;

import support.Helper;

public abstract class VisibilityHolder {
    public static final Helper helper = new Helper();
}
