/*
 * Renders a native-ad header as one full-width row: a line, the header text, then a second line.
 * The text has its own padding, border and rounded corners. The text style comes from the label's
 * background colour, font size and an optional font family. That style is kept in a composer slot
 * and replaced only when one of those inputs changes. Equality, hashing and the string form all
 * use the same three fields.
 */
package ad.nativeview;

import H.O_2;

import J0.V_2;
import J0.p0_2;

import N.S;

import U.H0_2;

import X.F0;
import X.P_2;
import X.b0_2;

import android.content.Context;

import app.form.FontLoader;

import be.pellatix.advertising.banner.privivan.model.NativeAdLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.Padding;

import colors.ColorConverter;

public final class HeaderTextComponent extends AdComponent {

    public final NativeAdModel.HeaderText headerText;
    public final String text;

    /**
     * Always set to FontLoader.instance by the constructor. render loads fonts through the static
     * FontLoader.loadFont, not through this field, but equals and hashCode still compare it.
     */
    public final FontLoader fontHelper;

    /**
     * Only nativeAdModel is null-checked; text is stored as given.
     */
    public HeaderTextComponent(NativeAdModel.HeaderText nativeAdModel, String text) {
        FontLoader fontLoader = FontLoader.instance;
        Z9.k_2.f(nativeAdModel, "nativeAdModel");
        this.headerText = nativeAdModel;
        this.text = text;
        this.fontHelper = fontLoader;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.k_2.f(modifier, "modifier");
        composer.Q(-1127145143);
        NativeAdModel.HeaderText nativeAdModel = this.headerText;
        long labelColor = ColorConverter.toComposeColor(nativeAdModel.label.backgroundColor, composer);
        long lineColor = ColorConverter.toComposeColor(nativeAdModel.lineColor, composer);
        // The model's cornerRadius is truncated to an int before being converted through the
        // density read from the composer. For example, 8.7 becomes 8 before conversion.
        float cornerRadius = ((f1.b_2) composer.k(p0_2.f)).J((int) nativeAdModel.cornerRadius);
        NativeAdLabel nativeAdLabel = nativeAdModel.label;
        String fontFamilyName = nativeAdLabel.fontFamily;
        composer.Q(-1569870156);
        // The font is loaded only when the label names a font family. A null family leaves the
        // font null in the style below.
        W0.v_2 font = fontFamilyName == null ? null : FontLoader.loadFont((Context) composer.k(V_2.b), fontFamilyName, composer);
        // The text style is stored with this slot and rebuilt whenever the label colour, font size
        // or font no longer match the stored style.
        Object textStyleState = H.t_2.l(composer, false, -1569867162);
        R0.G_2 currentStyle = new R0.G_2(labelColor, A0.c_2.G(4294967296L, nativeAdLabel.fontSize), null, font, 0L, null, 3, 0L, 16744412);
        // A new state object is created on the first render, when the slot holds the empty marker.
        // It is also created when the stored style no longer equals the one just built. Otherwise
        // the stored state is reused.
        if (textStyleState == X.l.a || !Z9.k_2.a(((F0) textStyleState).getValue(), currentStyle)) {
            textStyleState = X.d_2.I(currentStyle, P_2.f);
            composer.a0(textStyleState);
        }
        F0 textStyle = (X.V_2) textStyleState;
        composer.p(false);
        j0.l companion = j0.l.a;
        // The row spans the full available width (fraction 1.0), so the two lines stretch around
        // the text.
        j0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
        j0.f_2 verticalAlignment = j0.b_2.k;
        O_2 measurePolicy = H.M_2.a(H.h_2.a, verticalAlignment, composer, 48);
        int compositeKeyHash = composer.P;
        b0_2 localMap = composer.m();
        j0.o_2 materializedModifier = j0.a_2.c(composer, rowModifier);
        I0.j_2.c0.getClass();
        I0.n_2 nodeFactory = I0.i_2.b;
        // When the composer is inserting, a new row node is created from the factory; otherwise
        // the existing node is reused.
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        X.d_2.P(composer, I0.i_2.e, measurePolicy);
        X.d_2.P(composer, I0.i_2.d, localMap);
        I0.h_2 setCompositeKeyHash = I0.i_2.f;
        // The composite key hash is written only on insertion or when the stored value differs,
        // which avoids redundant updates.
        if (composer.O || !Z9.k_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
            A.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        X.d_2.P(composer, I0.i_2.c, materializedModifier);
        // The same thickness (1) and spacing (10) apply to both lines. The spacing goes on the
        // opposite side of each line.
        float lineThickness = 1;
        j0.o_2 lineModifier = H.t_2.D(androidx.compose.foundation.layout.c_2.c(companion, lineThickness), 1.0F);
        float lineSpacing = 10;
        j0.o_2 leadingLineModifier = androidx.compose.foundation.layout.b_2.h(lineModifier, 0.0F, 0.0F, lineSpacing, 11);
        a6.b_2 lineShape = q0.K_2.a;
        // Line before the header text
        H.l.a(androidx.compose.foundation.a_2.b(leadingLineModifier, lineColor, lineShape), composer, 0);
        R0.G_2 style = (R0.G_2) textStyle.getValue();
        Padding padding = nativeAdModel.padding;
        // Padding is applied to the caller's modifier, so it surrounds only the text and not the
        // lines.
        j0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, (float) padding.left, (float) padding.top,
                (float) padding.right, (float) padding.bottom);
        long borderColor = ColorConverter.toComposeColor(nativeAdModel.borderColor, composer);
        M.e_2 borderShape = M.f_2.a(cornerRadius);
        // The border uses borderWidth and borderColor with the rounded shape, and the content is
        // clipped to the same corner radius.
        j0.o_2 textModifier = I5.a_2.m(ba.a_2.b(paddedModifier, nativeAdModel.borderWidth, borderColor, borderShape),
                M.f_2.a(cornerRadius));
        H0_2.b(this.text, textModifier, 0L, 0L, 0L, 0L, 2, false, 0, 0, style, composer, 0, 48, 63484);
        // Line after the header text
        H.l.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.h(H.t_2.D(androidx.compose.foundation.layout.c_2.c(companion,
                lineThickness), 1.0F), lineSpacing, 0.0F, 0.0F, 14), lineColor, lineShape), composer, 0);
        // These close, in order, the row group and then the outer group opened at the start of
        // render. Skipping either would unbalance the composer's groups.
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderTextComponent)) {
            return false;
        }
        HeaderTextComponent headerTextComponent = (HeaderTextComponent) other;
        NativeAdModel.HeaderText headerText = headerTextComponent.headerText;
        // All three fields must match, the same set hashCode combines, so equal components hash
        // alike.
        if (!Z9.k_2.a(this.headerText, headerText)) {
            return false;
        }
        if (!Z9.k_2.a(this.text, headerTextComponent.text)) {
            return false;
        }
        if (!Z9.k_2.a(this.fontHelper, headerTextComponent.fontHelper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fontHelper.hashCode() + S.d(this.headerText.hashCode() * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderTextViewModel(nativeAdModel=");
        sb.append(this.headerText);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", fontHelper=");
        sb.append(this.fontHelper);
        sb.append(')');
        return sb.toString();
    }
}
