/*
 * Sorts nodes into layout, draw, focus and key sets. scheduleInvalidation asks onCommit to run
 * invalidateNodes only when a(obj) on the given set returns true and the d counts of the layout,
 * draw and focus sets sum to exactly 1.
 */
package focus;

import y.A_2;
import y.E_2;

public final class FocusInvalidator {
    public final Ca.q_2 onCommit;
    public final J0.o_2 owner;
    public final A_2 layoutNodes = new A_2();
    public final A_2 drawNodes = new A_2();
    public final A_2 focusNodes = new A_2();
    public final A_2 keyNodes = new A_2();

    public FocusInvalidator(Ca.q_2 onCommit, J0.o_2 ownerFunctionReference) {
        this.onCommit = onCommit;
        this.owner = ownerFunctionReference;
        // Reads the shared set default; the value itself is not used.
        int scatterSetDefault = E_2.a;
    }

    public final boolean hasPending() {
        // keyNodes is not consulted; only the layout, focus and draw sets decide the answer.
        if (this.layoutNodes.h() || this.focusNodes.h() || this.drawNodes.h()) {
            return true;
        }
        return false;
    }

    public final void scheduleInvalidation(A_2 objectSet, Object obj) {
        // keyNodes' d is left out of the sum, so entries added only to keyNodes never trigger
        // onCommit.
        if (objectSet.a(obj) && this.layoutNodes.d + this.drawNodes.d + this.focusNodes.d == 1) {
            this.onCommit.invoke(new J0.o_2(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 9));
        }
    }
}
