/*
 * Layout callback that shrinks a shared text style until the text fits. Each call receives a
 * layout result and either shrinks the font size held in textStyleState or sets fittedState to
 * true. It then stores the result in layoutResultState for other readers, such as the tap handler.
 */
package ad.nativeview;

import X.V_2;

public final class AutoSizeTextCallback implements Y9.Function1 {
    public final float minFontSize;
    public final V_2 layoutResultState;
    public final V_2 fittedState;
    public final V_2 textStyleState;

    public AutoSizeTextCallback(float minFontSize, V_2 layoutResultState, V_2 fittedState, V_2 textStyleState) {
        this.minFontSize = minFontSize;
        this.layoutResultState = layoutResultState;
        this.fittedState = fittedState;
        this.textStyleState = textStyleState;
    }

    @Override
    public final Object invoke(Object obj) {
        R0.D_2 layoutResult = (R0.D_2) obj;
        Z9.Intrinsics.f(layoutResult, "textLayoutResult");
        V_2 fittedState = this.fittedState;
        // Once the flag is true it stays true, and no further shrinking happens.
        if ((Boolean) fittedState.getValue()) {
            fittedState.setValue(true);
        } else {
            R0.l multiParagraph = layoutResult.b;
            // Shrinking is considered only when the flag field c of b is set, or when the low 32
            // bits of c, read as an int, are below b.e.
            if (multiParagraph.c || ((int) (4294967295L & layoutResult.c)) < multiParagraph.e) {
                V_2 textStyleState = this.textStyleState;
                // Shrink the font by 5% per layout pass until the text fits or the minimum size is reached
                if (f1.n_2.c(((R0.G_2) textStyleState.getValue()).a.b) > this.minFontSize) {
                    // Example with min 12 and size 14: passes give 13.3, 12.635, 12.003, then
                    // 11.40 is clamped to 12. The next pass finds 12 not above 12 and marks the
                    // text fitted.
                    float newSize = Math.max(this.minFontSize, f1.n_2.c(((R0.G_2) textStyleState.getValue()).a.b) * 0.95f);
                    textStyleState.setValue(R0.G_2.a((R0.G_2) textStyleState.getValue(), 0L, A0.c_2.G(4294967296L, newSize), null, null, 0L, 0L, null, null, 16777213));
                } else {
                    fittedState.setValue(true);
                }
            } else {
                fittedState.setValue(true);
            }
        }
        // Every branch reaches this line, so the latest layout result is always stored.
        this.layoutResultState.setValue(layoutResult);
        return K9.Unit.a;
    }
}
