/*
 * Builds the clickable mute button that sits inside the animated overlay. It reads the mute model
 * from the owner and turns its padding and optional size into a modifier chain. It keeps one click
 * handler per owner and passes a variant 0 MuteButtonContent as the button's content, so the icon
 * is drawn from the same muted state. Colors come from Color.DEFAULT, and the inner padding is
 * zero on all four sides.
 */
package ad.nativeview;

import X.V_2;

import be.pellatix.advertising.banner.privivan.model.Color;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoMute;
import be.pellatix.advertising.banner.privivan.model.Padding;
import be.pellatix.advertising.banner.privivan.model.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.SharedLambda;

import theme.ColorMapper;

public final class MuteOverlayContent implements Function2 {
    public final j0.o_2 modifier;
    public final NativeVideoOverlay owner;
    public final V_2 muted;

    public MuteOverlayContent(j0.o_2 modifier, NativeVideoOverlay owner, V_2 muted) {
        this.modifier = modifier;
        this.owner = owner;
        this.muted = muted;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        X.p_2 composer = (X.p_2) o1;
        // For example, flags of 6 mask to 2, so composer.x() decides whether composer.L() runs.
        // Flags of 7 mask to 3, and the button is always built.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            float defaultPadding = U.e_2.a;
            U.d_2 colors = U.e_2.a(ColorMapper.toComposeColor(Color.DEFAULT, composer), composer);
            float zero = 0;
            H.I_2 paddingValues = new H.I_2(zero, zero, zero, zero);
            NativeVideoOverlay owner = this.owner;
            // The model's padding is read without a null check, so a mute model must carry one.
            // Its values are applied in start, top, end, bottom order before any size.
            Padding padding = ((NativeAdModel$VideoMute) owner.nativeAdModel).padding;
            float start = (float) padding.start;
            float top = (float) padding.top;
            float end = (float) padding.end;
            float bottom = (float) padding.bottom;
            j0.o_2 modifier = this.modifier;
            j0.o_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, start, top, end, bottom);
            NativeAdModel$VideoMute model = (NativeAdModel$VideoMute) owner.nativeAdModel;
            Size size = model.size;
            j0.o_2 heightModifier = j0.l.a;
            Number width;
            j0.o_2 widthModifier;
            // A missing size or width leaves j0.l.a in the chain. For example, a width of 48
            // becomes c_2.i(48.0f).
            if (size != null && (width = size.width) != null) {
                widthModifier = androidx.compose.foundation.layout.c_2.i((float) width.doubleValue());
            } else {
                widthModifier = heightModifier;
            }
            j0.o_2 withWidth = padded.e(widthModifier);
            Size size1 = model.size;
            if (size1 != null) {
                Number height = size1.height;
                if (height != null) {
                    // Height is chained after width onto the padded chain. If size, height or the
                    // c_2.c result is null, j0.l.a stays in place.
                    j0.o_2 withHeight = androidx.compose.foundation.layout.c_2.c(heightModifier, (float) height.doubleValue());
                    if (withHeight != null) {
                        heightModifier = withHeight;
                    }
                }
            }
            j0.o_2 tagged = androidx.compose.ui.platform.a_2.a(withWidth.e(heightModifier), "Mute/Unmute button");
            composer.Q(1563568299);
            boolean ownerChanged = composer.h(owner);
            Object onClickSlot = composer.G();
            V_2 muted = this.muted;
            // Only owner goes to composer.h. The SharedLambda is rebuilt when that call returns
            // true or when the slot still holds the X.l.a marker; otherwise the stored handler is
            // reused.
            if (ownerChanged || onClickSlot == X.l.a) {
                onClickSlot = new SharedLambda(7, owner, muted);
                composer.a0(onClickSlot);
            }
            Function0 onClick = (Function0) onClickSlot;
            composer.p(false);
            U.A_2.a(onClick, tagged, false, null, colors, null, null, paddingValues, f0.f_2.b(-1901553401, new MuteButtonContent(owner, modifier, muted), composer), composer,
                    818085888, 332);
        }
        return Unit.INSTANCE;
    }
}
