/*
 * Key with value equality: b() on every FocusPropertyKey returns FocusLambda.GET_FOCUS_INSTANCE,
 * so all instances equal each other and share one hash code, while no object of another class
 * equals one.
 */
package focus;

import K9.e_2;

import Z9.f_2;

public final class FocusPropertyKey implements f_2 {
    @Override // Z9.f_2
    public final e_2 b() {
        return FocusLambda.GET_FOCUS_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FocusPropertyKey) {
            e_2 function = ((f_2) obj).b();
            return FocusLambda.GET_FOCUS_INSTANCE.equals(function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FocusLambda.GET_FOCUS_INSTANCE.hashCode();
    }
}
