/*
 * Renders a NativeAdModel.Box as a bordered, coloured container whose children come from the
 * content thunk. render first applies the border and then I5.a_2.m with the same corner shape to
 * the caller's modifier. It follows with the background, padding, width and height, in that order.
 * The finished modifier and a ContentLambda of kind 0 go to Vb.d_2.a, and that lambda renders
 * every AdComponent the thunk returns. equals, hashCode and toString use both fields.
 */
package ad.nativeview;

import J0.p0_2;

import app.nativead.ModelMapperThunk;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.Padding;

public final class BoxViewModel extends AdComponent {
    public final NativeAdModel.Box nativeAdModel;
    public final ModelMapperThunk content;

    public BoxViewModel(NativeAdModel.Box box, ModelMapperThunk content) {
        super();
        Z9.k_2.f(box, "nativeAdModel");
        this.nativeAdModel = box;
        this.content = content;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.k_2.f(modifier, "modifier");
        composer.Q(1129295985);
        // The corner radius is cast to int before conversion through the object read from
        // composer.k(p0_2.f), so a radius of 8.7 is converted as 8.
        float ix = ((f1.b_2) composer.k(p0_2.f)).J((int) this.nativeAdModel.cornerRadius);
        long colorValue = l5.c_2.j(this.nativeAdModel.borderColor, composer);
        float cornerRadius = ix;
        M.e_2 shapevalue = M.f_2.a(cornerRadius);
        j0.o_2 customization = j0.l.a;
        NativeAdModel.Box appearance = this.nativeAdModel;
        // The border uses the same shape as the clip step below, so its corners match the rounded
        // background.
        j0.o_2 modifierToUse = ba.a_2.b(modifier, appearance.borderWidth, colorValue, shapevalue);
        modifierToUse = I5.a_2.m(modifierToUse, M.f_2.a(cornerRadius));
        j0.o_2 modifierWithBackground = androidx.compose.foundation.a_2.b(modifierToUse, l5.c_2.j(this.nativeAdModel.backgroundColor, composer), q0.K_2.a);

        NativeAdModel.Box containerModel = this.nativeAdModel;

        Padding pad = containerModel.padding;
        // Padding comes after the background, so the background fills the padded area and the
        // children sit inside the padding.
        j0.o_2 modifierWithPadding = androidx.compose.foundation.layout.b_2.g(modifierWithBackground, (float) pad.left, (float) pad.top, (float) pad.right, (float) pad.bottom);
        NativeAdModel.Box containerModel2 = this.nativeAdModel;
        Number aNumber = containerModel2.width;
        // A non-null width is truncated by intValue, so 150.9 becomes 150. A null width instead
        // applies c_2.b with 1.0f to j0.l.a.
        j0.o_2 modifierWithWidth = modifierWithPadding.e(aNumber != null ? androidx.compose.foundation.layout.c_2.i(aNumber.intValue()) : androidx.compose.foundation.layout.c_2.b(customization, 1.0f));
        NativeAdModel.Box containerModel3 = this.nativeAdModel;
        aNumber = containerModel3.height;
        if (aNumber != null) {
            // Height is truncated the same way; when it is null, or c_2.c returns null, j0.l.a
            // stays in the chain.
            j0.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.c(customization, aNumber.intValue());
            if (sizeModifier == null) {
                sizeModifier = j0.l.a;
            }
            customization = sizeModifier;
        }
        j0.o_2 boxModifier = modifierWithWidth.e(customization);
        Vb.d_2.a(boxModifier, f0.f_2.b(1448332643, new ContentLambda(this, 0), composer), composer, 48);
        composer.p(false);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxViewModel)) {
                return false;
            }
            BoxViewModel viewModel = (BoxViewModel) obj;
            // Two boxes are equal when the models match under Z9.k_2.a and the content thunks are
            // equal.
            return !Z9.k_2.a(this.nativeAdModel, viewModel.nativeAdModel) ? false : this.content.equals(viewModel.content);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Combines the model hash times 31 with the content hash; for example, hashes 2 and 5 give
        // 67.
        return this.content.hashCode() + (this.nativeAdModel.hashCode() * 31);
    }

    public final String toString() {
        return "BoxViewModel(nativeAdModel=" + this.nativeAdModel + ", content=" + this.content + ")";
    }
}
