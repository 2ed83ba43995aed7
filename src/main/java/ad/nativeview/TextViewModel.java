/*
 * Renders one native-ad text label. It resolves text colour, shadow, font weight and font family
 * from the NativeAdLabel, and keeps three holders in the composer: a fitted flag, the text style
 * and the last layout result. The text is either plain or, for rich labels, built from HTML spans.
 * It goes to H0_2.c with a modifier chain for width, margin, border, background and padding. With
 * minFontSize set, AutoSizeTextCallback shrinks the stored style per layout; rich labels also get
 * a tap handler that reads the stored layout result.
 */
package ad.nativeview;

import app.form.FontLoader;
import app.form.HtmlSpanContext;
import app.form.HtmlSpanConverter;

import callbacks.ComposeCallback;

import colors.ColorResolver;

import J0.f0_2;
import J0.p0_2;

import U.H0_2;

import X.P_2;
import X.V_2;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import be.pellatix.advertising.banner.privivan.model.Color;
import be.pellatix.advertising.banner.privivan.model.NativeAdLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$RichLabel;
import be.pellatix.advertising.banner.privivan.model.Padding;
import be.pellatix.advertising.banner.privivan.model.Shadow;

import q0.O_2;

/**
 * equals, hashCode and toString all use the same four fields, so models with equal label, text,
 * alignment and font loader are interchangeable.
 */
public final class TextViewModel extends AdComponent {
    public final NativeAdLabel nativeAdModel;
    public final String text;
    /**
     * Passed unchanged into the text style and formatted through d1.g_2.a in toString.
     */
    public final int alignment;
    public final FontLoader fontHelper;

    public TextViewModel(NativeAdLabel nativeAdLabel, String text, int alignment, FontLoader fontLoader) {
        Z9.Intrinsics.f(nativeAdLabel, "nativeAdModel");
        Z9.Intrinsics.f(text, "text");
        this.nativeAdModel = nativeAdLabel;
        this.text = text;
        this.alignment = alignment;
        this.fontHelper = fontLoader;
    }

    /**
     * Bit value 4 of mask selects Integer.MIN_VALUE as the alignment; without that bit the
     * alignment is 3. For example, mask 4 or 6 gives MIN_VALUE and mask 0 or 2 gives 3. The font
     * loader is always FontLoader.instance.
     */
    public TextViewModel(NativeAdLabel nativeAdLabel, String text, int mask) {
        this(nativeAdLabel, text, (mask & 4) != 0 ? Integer.MIN_VALUE : 3, FontLoader.instance);
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 $composer, int $changed) {
        Z9.Intrinsics.f(modifier, "modifier");
        // Each Q(...) opened in this method is closed by a later p(false), the outermost one at
        // the end. Keep the pairs balanced and in order when moving code.
        $composer.Q(-561333719);
        $composer.Q(-1855706579);
        Object value$iv = $composer.G();
        P_2 empty = X.l.a;
        P_2 policy = P_2.f; // policy
        // On the first pass G() returns the empty marker X.l.a, so a new holder starting at false
        // is created and stored with a0. Later passes get the same holder back.
        if (value$iv == empty) {
            value$iv = X.d_2.I(false, policy);
            $composer.a0(value$iv);
        }
        V_2 fittedState = (V_2) value$iv;
        $composer.p(false);
        boolean isRichLabel = this.nativeAdModel instanceof NativeAdModel$RichLabel;
        NativeAdLabel model = this.nativeAdModel;
        // This text colour feeds both the style and the HtmlSpanContext; the variable is reused
        // for the border colour further down.
        long color = ColorResolver.colorValue(model.textColor, $composer);
        Shadow shadowModel = model.shadow;
        Color color2 = null;
        q0.t_2 shadowColorValue = null;
        if (shadowModel != null) {
            color2 = shadowModel.color;
        }
        $composer.Q(-1855701791);
        // A shadow colour exists only when both the shadow and its color are present; otherwise
        // q0.t_2.b is used below.
        if (color2 == null) {
            shadowColorValue = null;
        } else {
            Color $this$colorValue$iv$iv = color2;
            Long temp$result2 = Long.valueOf(ColorResolver.colorValue($this$colorValue$iv$iv, $composer));
            {
                Long temp$result = temp$result2;
                long value$iv$iv = temp$result.longValue();
                shadowColorValue = new q0.t_2(value$iv$iv);
            }
        }
        $composer.p(false);
        long shadowColor = shadowColorValue != null ? shadowColorValue.a : q0.t_2.b;
        Integer weightValue = model.fontWeight;
        // A null fontWeight falls back to W0.F_2.e.a.
        int weight = weightValue != null ? weightValue.intValue() : W0.F_2.e.a;
        $composer.Q(-1855696345);
        String fontName = model.fontName;
        // The font family is looked up only when a font name is given, using the Context read from
        // the composer.
        W0.v_2 fontFamily = fontName == null ? null : this.fontHelper.getFontFamily((Context) $composer.k(J0.V_2.b), fontName, $composer);
        $composer.p(false);
        // cornerRadius is cast to int before conversion, so any fractional part is dropped, e.g.
        // 4.7 becomes 4.
        float cornerRadius = ((f1.b_2) $composer.k(p0_2.f)).J((int) model.cornerRadius);
        $composer.Q(-1855689577);
        Object value$iv2 = $composer.G();
        // The style is built only when the slot is empty, i.e. on the first pass. Later passes
        // reuse the stored holder, so a size shrunk by AutoSizeTextCallback survives. Changed
        // label colours, sizes or fonts are not applied here afterwards.
        if (value$iv2 == empty) {
            long fontSize = A0.c_2.G(4294967296L, model.fontSize);
            W0.F_2 fontWeight = new W0.F_2(weight);
            Float lineHeightEm = model.lineHeight;
            // A null lineHeight falls back to f1.n_2.c.
            long lineHeight = lineHeightEm != null ? A0.c_2.G(8589934592L, lineHeightEm.floatValue()) : f1.n_2.c;
            // A shadow without an offset uses 0L as its offset.
            O_2 shadow = shadowModel == null ? null : new O_2(shadowModel.blurRadius, shadowColor, shadowModel.offset == null ? 0L : com.google.android.gms.internal.auth.l.a(shadowModel.offset.x, shadowModel.offset.y));
            value$iv2 = X.d_2.I(new R0.G_2(color, fontSize, fontWeight, fontFamily, 0L, shadow, this.alignment, lineHeight, 16605144), policy);
            $composer.a0(value$iv2);
        }
        V_2 textStyleState = (V_2) value$iv2;
        Object value$iv3 = H.t_2.l($composer, false, -1855664449);
        if (value$iv3 == empty) {
            value$iv3 = X.d_2.I(null, policy);
            $composer.a0(value$iv3);
        }
        V_2 layoutResultState = (V_2) value$iv3;
        $composer.p(false);
        $composer.Q(-1855659502);
        Number minFontSize = model.minFontSize;
        Y9.Function1 onTextLayoutCallback;
        // Auto-sizing is wired up only when minFontSize is set. The callback is rebuilt when
        // $composer.c reports a changed minSize; the fitted flag is not reset by that.
        if (minFontSize == null) {
            onTextLayoutCallback = null;
        } else {
            float minSize = minFontSize.floatValue();
            $composer.Q(-723443710);
            boolean minSizeChanged = $composer.c(minSize);
            Object value$iv7 = $composer.G();
            if (minSizeChanged || value$iv7 == empty) {
                value$iv7 = new AutoSizeTextCallback(minSize, layoutResultState, fittedState, textStyleState);
                $composer.a0(value$iv7);
            }
            onTextLayoutCallback = (Y9.Function1) value$iv7;
            $composer.p(false);
        }
        $composer.p(false);
        $composer.Q(-1855660381);
        // Without auto-sizing, a ComposeCallback of kind 3 over the same two holders is created
        // once and used instead.
        if (onTextLayoutCallback == null) {
            $composer.Q(-1855642215);
            Object value$iv5 = $composer.G();
            if (value$iv5 == empty) {
                value$iv5 = new ComposeCallback(3, layoutResultState, fittedState);
                $composer.a0(value$iv5);
            }
            onTextLayoutCallback = (Y9.Function1) value$iv5;
            $composer.p(false);
        }
        $composer.p(false);

        R0.f_2 string;
        if (isRichLabel) {
            // Convert the HTML markup into an annotated string, span type by span type
            Spanned spanned;
            // From API level 24 the markup goes through C1.c_2.c; below that, the one-argument
            // Html.fromHtml is used.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = C1.c_2.c(this.text);
            } else {
                spanned = Html.fromHtml(this.text);
            }
            SpannableString spannable = SpannableString.valueOf(spanned);
            R0.c_2 builder = new R0.c_2();
            // Only the plain characters are appended first, so the span offsets read from
            // spannable index the same positions in the builder's text.
            builder.a.append(spannable.toString());
            HtmlSpanContext spanContext = new HtmlSpanContext(color);
            // Every converter is applied in declaration order, and each one gets all spans of its
            // spanType. Those spans are cast to CharacterStyle, so each spanType must be such a
            // class. Empty text yields no spans.
            for (HtmlSpanConverter converter : HtmlSpanConverter.values()) {
                Object[] spans = spannable.getSpans(0, spannable.length(), converter.spanType());
                for (Object span : spans) {
                    CharacterStyle characterStyle = (CharacterStyle) span;
                    converter.apply(characterStyle, spannable.getSpanStart(characterStyle), spannable.getSpanEnd(characterStyle), builder, spanContext);
                }
            }
            string = builder.c();
        } else {
            // Plain labels skip HTML parsing, so any markup is shown as literal text.
            R0.c_2 builder = new R0.c_2();
            builder.a.append(this.text);
            string = builder.c();
        }
        f0_2 uriHandler = (f0_2) $composer.k(p0_2.p);
        $composer.Q(-1855629216);
        // The non-short-circuit | makes both composer checks run on every pass. The click handler
        // is rebuilt when either the string or the URI handler changes.
        boolean tempDirty = $composer.f(string) | $composer.h(uriHandler);
        Object value$iv4 = $composer.G();
        if (tempDirty || value$iv4 == empty) {
            value$iv4 = new ComposeCallback(4, string, uriHandler);
            $composer.a0(value$iv4);
        }
        Y9.Function1 clickHandler = (Y9.Function1) value$iv4;
        $composer.p(false);

        // This starting modifier is used for the tap chain and then reassigned for width, so
        // modifier2 does not include the width.
        j0.o_2 modifier$iv = j0.l.a;
        $composer.Q(-1855612517);
        boolean tempDirty2 = $composer.f(clickHandler);
        Object value$iv6 = $composer.G();
        // The tap handler is rebuilt whenever the click handler changes, and it reads layouts from
        // layoutResultState.
        if (tempDirty2 || value$iv6 == empty) {
            value$iv6 = new TextTapHandler(layoutResultState, clickHandler, null);
            $composer.a0(value$iv6);
        }
        Y9.Function2 pointerInputBlock = (Y9.Function2) value$iv6;
        $composer.p(false);

        j0.o_2 modifier2 = C0.B_2.a(modifier$iv, clickHandler, pointerInputBlock);
        R0.G_2 style = (R0.G_2) textStyleState.getValue();
        // Only rich labels receive the tap modifier; plain labels append j0.l.a.
        modifier = modifier.e(!isRichLabel ? j0.l.a : modifier2);
        Number width = model.width;
        // The width is optional; if it is absent or the helper returns null, the unchanged
        // starting modifier is appended.
        if (width != null) {
            j0.o_2 widthModifier = androidx.compose.foundation.layout.c_2.c(modifier$iv, width.intValue());
            if (widthModifier != null) {
                modifier$iv = widthModifier;
            }
        }
        modifier = modifier.e(modifier$iv);
        Padding margin = model.margin;
        // Margin is added to the chain before the border and background calls, and padding after
        // them.
        modifier =
            androidx.compose.foundation.layout.b_2.g(
                modifier,
                (float) margin.left,
                (float) margin.top,
                (float) margin.right,
                (float) margin.bottom);

        // The text colour has already been captured in the style and the span context, so the
        // variable can now hold the border colour.
        color = ColorResolver.colorValue(model.borderColor, $composer);
        M.e_2 shape =
                M.f_2.a(cornerRadius);

        modifier =
                androidx.compose.foundation.a_2.b(
                        I5.a_2.m(
                                ba.a_2.b(
                                        modifier, model.borderWidth, color, shape),
                                M.f_2.a(cornerRadius)),
                        ColorResolver.colorValue(model.backgroundColor, $composer),
                        q0.K_2.a);

        Padding padding = model.padding;
        modifier =
                androidx.compose.foundation.layout.b_2.g(
                        modifier,
                        (float) padding.left,
                        (float) padding.top,
                        (float) padding.right,
                        (float) padding.bottom);

        // The DrawCallback over the fitted flag is created once and wraps the whole modifier
        // chain.
        $composer.Q(-1855560143);
        Object value$iv5 = $composer.G();
        if (value$iv5 == empty) {
            value$iv5 = new DrawCallback(fittedState, 1);
            $composer.a0(value$iv5);
        }
        Y9.Function1 content = (Y9.Function1) value$iv5;
        $composer.p(false);


        // The style passed here was read from textStyleState, and maxLines comes straight from the
        // label.
        H0_2.c(
                string,
                androidx.compose.ui.draw.a_2.c(modifier, content),
                0L,
                0L,
                0L,
                0L,
                2,
                false,
                model.maxLines,
                0,
                null,
            onTextLayoutCallback,
            style, $composer, 0);


        $composer.p(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextViewModel)) return false;
        TextViewModel textViewModel = (TextViewModel) obj;
        // Fields are compared with Z9.Intrinsics.a, except alignment, which is compared by int
        // value.
        if (!Z9.Intrinsics.a(this.nativeAdModel, textViewModel.nativeAdModel)) return false;
        if (!Z9.Intrinsics.a(this.text, textViewModel.text)) return false;
        if (this.alignment != textViewModel.alignment) return false;
        if (!Z9.Intrinsics.a(this.fontHelper, textViewModel.fontHelper)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, matching the fields compared
        // in equals.
        int result = (this.nativeAdModel.hashCode() * 31);
        result = (result + this.text.hashCode()) * 31;
        result = (result + this.alignment) * 31;
        result = result + this.fontHelper.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String alignment = d1.g_2.a(this.alignment);
        StringBuilder sb = new StringBuilder("TextViewModel(nativeAdModel=");
        sb.append(this.nativeAdModel);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(", fontHelper=");
        sb.append(this.fontHelper);
        sb.append(")");
        return sb.toString();
    }
}
