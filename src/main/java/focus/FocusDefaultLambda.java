/*
 * Zero-argument function with two shared instances chosen by kind: kind 0 returns Boolean.FALSE
 * and any other kind returns B_2.a.
 */
package focus;

import K9.B_2;

public final class FocusDefaultLambda extends Z9.l implements Y9.a_2 {
    public static final FocusDefaultLambda FALSE_INSTANCE = new FocusDefaultLambda(0, 0);
    public static final FocusDefaultLambda UNIT_INSTANCE = new FocusDefaultLambda(0, 1);
    public final int kind;

    public FocusDefaultLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Y9.a_2
    public final Object invoke() {
        // Every kind other than 0, not only 1, takes the default branch.
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return B_2.a;
        }
    }
}
