/*
 * Content lambda shared by two owners, chosen by kind. Kind 0 casts owner to BoxViewModel, and any
 * other kind casts it to LeadformInputComponent; a mismatched pair fails with ClassCastException.
 * In both branches, when the low two bits of changed are 2 and x() returns true, only L runs.
 */
package ad.nativeview;

import U.H0_2;

public final class ContentLambda implements Y9.n_2 {
    public final AdComponent owner;
    public final int kind;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                X.p_2 boxComposer = (X.p_2) composerObj;
                int boxChanged = ((Number) changedObj).intValue();
                if ((boxChanged & 3) != 2 || !boxComposer.x()) {
                    // Children render in the iteration order of the list the thunk returns, each
                    // with j0.l.a and changed 6. An empty list renders nothing.
                    for (K9.k_2 pair : (Iterable<K9.k_2>) ((BoxViewModel) this.owner).content.invoke()) {
                        ((AdComponent) pair.a).render(j0.l.a, boxComposer, 6);
                    }
                } else {
                    boxComposer.L();
                }
                return K9.B_2.a;
            default:
                X.p_2 textComposer = (X.p_2) composerObj;
                int textChanged = ((Number) changedObj).intValue();
                if ((textChanged & 3) != 2 || !textComposer.x()) {
                    // Only the text is passed; every other argument to H0_2.b is a fixed zero,
                    // null or false value.
                    H0_2.b(((LeadformInputComponent) this.owner).text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, textComposer, 0, 0, 131070);
                } else {
                    textComposer.L();
                }
                return K9.B_2.a;
        }
    }

    public ContentLambda(AdComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
