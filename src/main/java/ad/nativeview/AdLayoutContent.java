/*
 * Builds the inner body of a native ad button for a ButtonViewModel. It reads colour, border,
 * padding, size and corner radius from the owner's NativeAdButton and chains them onto the given
 * modifier. It then passes that modifier, a click object and a ButtonContentLambda for the label
 * to U.A_2.a. When the low two bits of changed equal 2 and x() returns true, none of this is built
 * and only L is called.
 */
package ad.nativeview;

import be.pellatix.advertising.banner.privivan.model.NativeAdButton;
import be.pellatix.advertising.banner.privivan.model.Size;

import app.image.dispatch.ImageClickListener;

import q0.S;

public final class AdLayoutContent implements Y9.n_2 {
    public final ButtonViewModel owner;
    public final float cornerRadius;
    public final j0.o_2 modifier;
    public final yb.c_2 scope;

    public AdLayoutContent(ButtonViewModel owner, float cornerRadius, j0.o_2 modifier, yb.c_2 scope) {
        this.owner = owner;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        X.p_2 currentComposer = (X.p_2) composer;
        int changedButton = ((Number) changed).intValue();
        if ((changedButton & 3) != 2 || !currentComposer.x()) {
            long colorValue = l5.c_2.j(this.owner.nativeAdModel.getColor(), currentComposer);
            U.d_2 buttonColors = U.e_2.a(colorValue, currentComposer);
            float zero = 0;
            // All four inner padding values are zero, so any spacing comes from the NativeAdButton
            // padding that is applied to the outer modifier below.
            H.I_2 paddingModel = new H.I_2(zero, zero, zero, zero);
            M.e_2 shape = M.f_2.a(this.cornerRadius);
            NativeAdButton button = this.owner.nativeAdModel;
            float borderWidth = button.getBorderWidth();
            long borderColor = l5.c_2.j(button.getBorderColor(), currentComposer);
            // The border colour is resolved through l5.c_2.j in the same way as the fill colour,
            // then wrapped in S together with the raw border width.
            C.w_2 borderModel = new C.w_2(borderWidth, new S(borderColor));
            float left = (float) button.getPadding().left;
            float top = (float) button.getPadding().top;
            float right = (float) button.getPadding().right;
            float bottom = (float) button.getPadding().bottom;
            j0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(this.modifier, left, top, right, bottom);

            Size size = button.getSize();
            j0.o_2 animation = j0.l.a;
            Number width;
            j0.o_2 widthModifier;
            // A width is applied only when getSize() and its width are both non-null; a width of
            // 120.5 becomes 120.5f. Otherwise j0.l.a is chained in its place.
            if (size != null && (width = size.width) != null) {
                widthModifier = androidx.compose.foundation.layout.c_2.i((float) width.doubleValue());
            } else {
                widthModifier = animation;
            }
            j0.o_2 animationModel = paddedModifier.e(widthModifier);
            Size heightSize = button.getSize();
            if (heightSize != null) {
                Number height = heightSize.height;
                if (height != null) {
                    // Height follows the same rule as width and is chained after it. If c_2.c
                    // yields null, j0.l.a is kept.
                    j0.o_2 heightModel = androidx.compose.foundation.layout.c_2.c(animation, (float) height.doubleValue());
                    if (heightModel != null) {
                        animation = heightModel;
                    }
                }
            }
            // The test tag is applied last, so it covers the padded and sized chain.
            j0.o_2 taggedModifier = androidx.compose.ui.platform.a_2.a(animationModel.e(animation), this.owner.testTag);

            currentComposer.Q(572284170);
            yb.c_2 mScope = this.scope;
            // The ImageClickListener is rebuilt only when h reports a change for the scope or the
            // owner, or when G returned X.l.a. Otherwise the object that G returned is reused and
            // handed to U.A_2.a as the click action.
            boolean clickChanged = currentComposer.h(mScope) | currentComposer.h(this.owner);
            Object onClick = currentComposer.G();
            if (clickChanged || onClick == X.l.a) {
                onClick = new ImageClickListener(4, mScope, this.owner);
                currentComposer.a0(onClick);
            }
            Y9.a_2 clickAction = (Y9.a_2) onClick;
            currentComposer.p(false);

            U.A_2.a(clickAction, taggedModifier, false, shape, buttonColors, null, borderModel, paddingModel, f0.f_2.b(-1256392091, new ButtonContentLambda(this.owner), currentComposer), currentComposer, 817889280, 292);
        } else {
            currentComposer.L();
        }
        return K9.B_2.a;
    }
}
