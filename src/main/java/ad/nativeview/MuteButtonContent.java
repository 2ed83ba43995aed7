/*
 * Draws the mute control's content in one of two forms, chosen by variant. Form 1, built by
 * NativeVideoOverlay, wraps a MuteOverlayContent in U.y_2.a. Form 0 is built by MuteOverlayContent
 * as the button's inner content; it reads the shared muted state and draws the matching icon. Both
 * forms carry the same owner, modifier and muted state, so the state handed over by
 * NativeVideoOverlay reaches the icon.
 */
package ad.nativeview;

import X.V_2;

import androidx.compose.foundation.layout.FillElement;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoMute;

import images.PainterLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MuteButtonContent implements Function3 {
    // 0 = button icon, 1 = animated visibility content
    public final int variant;
    public final NativeVideoOverlay owner;
    public final j0.o_2 modifier;
    public final V_2 muted;

    /**
     * The owner-first parameter order selects variant 0. The modifier-first overload selects
     * variant 1, since both take the same three types.
     */
    public MuteButtonContent(NativeVideoOverlay owner, j0.o_2 modifier, V_2 muted) {
        this.variant = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.muted = muted;
    }

    public MuteButtonContent(j0.o_2 modifier, NativeVideoOverlay owner, V_2 muted) {
        this.variant = 1;
        this.modifier = modifier;
        this.owner = owner;
        this.muted = muted;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0:
                {
                    X.p_2 composer = (X.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    // With changed = 16 the masked value is 16, so composer.x() decides whether
                    // composer.L() runs in place of drawing. With changed = 17 or 0 the masked
                    // value is 17 or 0, and the icon is always drawn.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        boolean booleanValue = (Boolean) muted.getValue();
                        NativeVideoOverlay owner = this.owner;
                        v0.a_2 painter;
                        // The icon follows the muted value read on each draw. True picks the
                        // model's mutedIcon and false picks its unmutedIcon, each paired with its
                        // own fixed integer.
                        if (booleanValue) {
                            composer.Q(1559891163);
                            painter = PainterLoader.rememberPainter(((NativeAdModel$VideoMute) owner.nativeAdModel).mutedIcon, 2131230981, composer);
                            composer.p(false);
                        } else {
                            composer.Q(1560010327);
                            painter = PainterLoader.rememberPainter(((NativeAdModel$VideoMute) owner.nativeAdModel).unmutedIcon, 2131231025, composer);
                            composer.p(false);
                        }
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        // The painter gets this.modifier, which is the caller's modifier before
                        // padding and sizing, chained with the FillElement from c_2.b.
                        com.bumptech.glide.e_2.c(painter, "Mute/Unmute button",
                                androidx.compose.foundation.layout.b_2.d(this.modifier.e(fillElement), 0), null, null, 0.0F, composer, 48,
                                120);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    X.p_2 composer = (X.p_2) o2;
                    U.y_2.a(null, null, null, f0.f_2.b(-1644838633, new MuteOverlayContent(this.modifier, this.owner, muted), composer), composer, 3072);
                    return Unit.INSTANCE;
                }
        }
    }
}
