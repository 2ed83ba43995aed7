/*
 * One callback type with two behaviours that share one Boolean state: mode 0 sets the state to
 * true when invoked, and any other mode draws content only while the state is true.
 */
package ad.nativeview;

import X.V_2;

public final class VisibilityHandler implements Y9.k_2 {
    public final int mode;
    public final V_2 visibleState;

    public VisibilityHandler(V_2 visibleState, int mode) {
        this.mode = mode;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any mode other than 0 expects a draw scope; mode 0 expects a Boolean, which it ignores
        // after the cast.
        switch (this.mode) {
            case 0:
                // Marks the content as visible
                ((Boolean) obj).getClass();
                this.visibleState.setValue(Boolean.TRUE);
                return K9.B_2.a;
            default:
                // Draws the content only once it is visible
                I0.H_2 drawScope = (I0.H_2) obj;
                Z9.k_2.f(drawScope, "$this$drawWithContent");
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    drawScope.a();
                }
                return K9.B_2.a;
        }
    }
}
