/*
 * Supplies the label shown inside the button that AdLayoutContent builds. It renders a
 * TextViewModel from the owner's label and text, passing j0.l.a as the modifier.
 */
package ad.nativeview;

import H.P_2;

public final class ButtonContentLambda implements Y9.o_2 {
    public final ButtonViewModel owner;

    public ButtonContentLambda(ButtonViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        P_2 rowScope = (P_2) scope;
        X.p_2 currentComposer = (X.p_2) composer;
        int changedButton = ((Number) changed).intValue();
        Z9.k_2.f(rowScope, "$this$Button");
        // Only L runs when bit 16 of changed is set, bit 1 is clear and x() returns true; any
        // other value of changed renders the label.
        if ((changedButton & 17) == 16 && currentComposer.x()) {
            currentComposer.L();
        } else {
            String mNullableString = this.owner.nativeAdModel.getLabel();
            String mText = this.owner.text;
            new TextViewModel(mNullableString, mText, 8).render(j0.l.a, currentComposer, 6);
        }
        return K9.B_2.a;
    }
}
