/*
 * Draws the play/pause control's content in one of two forms, chosen by variant. Form 1 wraps a
 * PlayPauseOverlayContent in U.y_2.a. Form 0 is built by that overlay as the button's inner
 * content; it reads the two state objects and draws the pause or play icon. Both forms share
 * owner, modifier and the two states, which are passed unchanged from one form to the next.
 */
package ad.nativeview;

import X.V_2;

import androidx.compose.foundation.layout.FillElement;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoPlayPause;

import images.PainterLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlayPauseButtonContent implements Function3 {
    // 0 = button icon, 1 = animated visibility content
    public final int variant;
    public final NativeVideoOverlay owner;
    public final j0.o_2 modifier;
    public final V_2 playing;
    public final V_2 buffering;

    /**
     * The owner-first parameter order selects variant 0. The modifier-first overload selects
     * variant 1, since both take the same four types.
     */
    public PlayPauseButtonContent(NativeVideoOverlay owner, j0.o_2 modifier, V_2 playing, V_2 buffering) {
        this.variant = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.playing = playing;
        this.buffering = buffering;
    }

    public PlayPauseButtonContent(j0.o_2 modifier, NativeVideoOverlay owner, V_2 playing, V_2 buffering) {
        this.variant = 1;
        this.modifier = modifier;
        this.owner = owner;
        this.playing = playing;
        this.buffering = buffering;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0:
                {
                    X.p_2 composer = (X.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    // With changed = 16 the masked value is 16, leaving the choice to
                    // composer.x(). With 17 or 0 the masked value is 17 or 0, and the icon is
                    // always drawn.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        boolean isPlaying = (Boolean) this.playing.getValue();
                        NativeVideoOverlay owner = this.owner;
                        v0.a_2 painter;
                        // The play icon appears only when both playing and buffering read false.
                        // For example, playing false with buffering true shows the pause icon.
                        // Each icon pairs the model's playIcon or pauseIcon with its own fixed
                        // integer.
                        if (!isPlaying && !(Boolean) buffering.getValue()) {
                            composer.Q(-1053596308);
                            painter = PainterLoader.rememberPainter(((NativeAdModel$VideoPlayPause) owner.nativeAdModel).playIcon, 2131230996, composer);
                            composer.p(false);
                        } else {
                            composer.Q(-1053715410);
                            painter = PainterLoader.rememberPainter(((NativeAdModel$VideoPlayPause) owner.nativeAdModel).pauseIcon, 2131230998, composer);
                            composer.p(false);
                        }
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        // As with the mute icon, the painter gets this.modifier, the caller's
                        // modifier before padding and sizing, chained with the FillElement from
                        // c_2.b.
                        com.bumptech.glide.e_2.c(painter, "Play/Pause button",
                                androidx.compose.foundation.layout.b_2.d(this.modifier.e(fillElement), 0), null, null, 0.0F, composer, 48,
                                120);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    X.p_2 composer = (X.p_2) o2;
                    V_2 playing = this.playing;
                    V_2 buffering = this.buffering;
                    j0.o_2 modifier = this.modifier;
                    NativeVideoOverlay owner = this.owner;
                    // The overlay content receives all four captured values as they are, so the
                    // form 0 content built inside it reads the same state objects.
                    U.y_2.a(null, null, null, f0.f_2.b(2045055549, new PlayPauseOverlayContent(modifier, owner, playing, buffering), composer), composer, 3072);
                    return Unit.INSTANCE;
                }
        }
    }
}
