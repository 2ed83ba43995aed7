/*
 * One-argument function whose behaviour is picked by kind: kind 0 disables a FocusNodeState and
 * returns B_2.a, kinds 1 and 2 return FocusRequester.Default for any o0.b_2, and kind 3 and every
 * higher kind call o0.d_2.A with 7 and turn the result into a Boolean.
 */
package focus;

import K9.B_2;

public final class FocusLambda extends Z9.l implements Y9.k_2 {
    public static final FocusLambda GET_FOCUS_INSTANCE = new FocusLambda(1, 0);
    public static final FocusLambda CLEAR_FOCUS_INSTANCE = new FocusLambda(1, 1);
    public static final FocusLambda MOVE_FOCUS_INSTANCE = new FocusLambda(1, 2);
    public static final FocusLambda SKIP_INSTANCE = new FocusLambda(1, 3);
    public static final FocusLambda SEARCH_INSTANCE = new FocusLambda(1, 4);
    public final int kind;

    public FocusLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Y9.k_2
    public final Object invoke(Object obj) {
        Boolean checkFocus;
        Boolean checkFocus2;
        boolean z;
        switch (this.kind) {
            case 0:
                ((FocusNodeState) obj).setEnabled(false);
                return B_2.a;
            case 1: {
                // The value read here is unused; every input gets the same result.
                int value = ((o0.b_2) obj).a;
                return FocusRequester.Default;
            }
            case 2: {
                int value = ((o0.b_2) obj).a;
                return FocusRequester.Default;
            }
            case 3:
                checkFocus = o0.d_2.A((o0.r_2) obj, 7);
                // A null result from o0.d_2.A becomes false, so these branches never return null.
                if (checkFocus != null) {
                    z = checkFocus.booleanValue();
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                checkFocus2 = o0.d_2.A((o0.r_2) obj, 7);
                if (checkFocus2 != null) {
                    z = checkFocus2.booleanValue();
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
