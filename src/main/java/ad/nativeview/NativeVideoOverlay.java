/*
 * Renders one of three overlays on a native video ad, chosen by which model type was given to the
 * constructor: a countdown, a mute button or a play/pause button. Each render branch takes state
 * objects from the shared VideoState and feeds the playback ones into a VideoControlStateProvider
 * tagged with the branch index. It then shows its content through
 * androidx.compose.animation.a_2.b, passing the negated provider value. The content objects read
 * the model back from this class, and the countdown path also calls renderCountdownText here.
 */
package ad.nativeview;

import X.F0;
import X.P_2;
import X.V_2;
import X.f0_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import ads.video.player.VideoState;

import be.pellatix.advertising.banner.privivan.model.NativeAdComponentModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoCountdown;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoMute;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoPlayPause;
import be.pellatix.advertising.banner.privivan.model.Size;

import lambdas.SharedLambda;

public final class NativeVideoOverlay extends AdComponent {
    // 0 = countdown, 1 = mute button, 2 = play/pause button
    public final int variant;
    public final NativeAdComponentModel nativeAdModel;
    /**
     * Supplies the playing, buffering, ended, error, visible, muted and progress states that
     * render reads. Each of them is stored by reference, as the same object.
     */
    public final VideoState videoState;

    /**
     * The overloads differ only in model type, so the static type of the argument at the call site
     * decides the variant.
     */
    public NativeVideoOverlay(NativeAdModel$VideoPlayPause nativeAdModel, VideoState videoState) {
        this.variant = 2;
        this.nativeAdModel = nativeAdModel;
        this.videoState = videoState;
    }

    public NativeVideoOverlay(NativeAdModel$VideoCountdown nativeAdModel, VideoState videoState) {
        this.variant = 0;
        this.nativeAdModel = nativeAdModel;
        this.videoState = videoState;
    }

    public NativeVideoOverlay(NativeAdModel$VideoMute nativeAdModel, VideoState videoState) {
        this.variant = 1;
        this.nativeAdModel = nativeAdModel;
        this.videoState = videoState;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int i) {
        switch (this.variant) {
            case 0:
                {
                    composer.Q(-1726296407);
                    composer.Q(-2114213516);
                    // Every state slot follows one pattern. When the returned slot equals the
                    // X.l.a marker, the matching VideoState field is passed to composer.a0 and
                    // used. Any other returned object is used as it is.
                    Object progressSlot = composer.G();
                    P_2 empty = X.l.a;
                    VideoState state = this.videoState;
                    if (progressSlot == empty) {
                        progressSlot = (ParcelableSnapshotMutableState) state.progress;
                        composer.a0(progressSlot);
                    }
                    V_2 progress = (V_2) progressSlot;
                    // From the second slot on, H.t_2.l is called with false and that slot's own
                    // key, in place of the plain composer.G() call used for the first slot.
                    Object playingSlot = H.t_2.l(composer, false, -2114211603);
                    if (playingSlot == empty) {
                        playingSlot = state.playing;
                        composer.a0(playingSlot);
                    }
                    V_2 playing = (V_2) playingSlot;
                    Object bufferingSlot = H.t_2.l(composer, false, -2114209775);
                    if (bufferingSlot == empty) {
                        bufferingSlot = (ParcelableSnapshotMutableState) state.buffering;
                        composer.a0(bufferingSlot);
                    }
                    V_2 buffering = (V_2) bufferingSlot;
                    Object endedSlot = H.t_2.l(composer, false, -2114207988);
                    if (endedSlot == empty) {
                        endedSlot = state.ended;
                        composer.a0(endedSlot);
                    }
                    V_2 ended = (V_2) endedSlot;
                    Object errorSlot = H.t_2.l(composer, false, -2114206389);
                    if (errorSlot == empty) {
                        errorSlot = (ParcelableSnapshotMutableState) state.error;
                        composer.a0(errorSlot);
                    }
                    V_2 error = (V_2) errorSlot;
                    Object visibleSlot = H.t_2.l(composer, false, -2114204788);
                    if (visibleSlot == empty) {
                        visibleSlot = (ParcelableSnapshotMutableState) state.visible;
                        composer.a0(visibleSlot);
                    }
                    V_2 visible = (V_2) visibleSlot;
                    Object overlaySlot = H.t_2.l(composer, false, -2114202956);
                    if (overlaySlot == empty) {
                        // The provider receives playing, buffering, ended, error and visible plus
                        // index 0. Progress is kept out of it and only feeds the countdown text.
                        overlaySlot = X.d_2.B(new VideoControlStateProvider(this, playing, buffering, ended, error, visible, 0));
                        composer.a0(overlaySlot);
                    }
                    F0 showOverlay = (F0) overlaySlot;
                    Object textSlot = H.t_2.l(composer, false, -2114199066);
                    if (textSlot == empty) {
                        // The countdown text is derived from progress by SharedLambda mode 6
                        // wrapped in X.d_2.B. CountdownContent receives the result as
                        // countdownText.
                        textSlot = X.d_2.B(new SharedLambda(6, this, progress));
                        composer.a0(textSlot);
                    }
                    F0 countdownText = (F0) textSlot;
                    composer.p(false);
                    // The content is shown according to the negated provider value: a provider
                    // value of false passes true. For this branch the content is CountdownContent
                    // with mode 2.
                    androidx.compose.animation.a_2.b(!(Boolean) showOverlay.getValue(), null, A.y_2.a(), A.y_2.b(), null,
                            f0.f_2.b(-2041903407, new CountdownContent(this, modifier, countdownText, 2), composer), composer, 200064);
                    // Each branch makes two composer.Q calls at its start and two
                    // composer.p(false) calls at its end in reverse order. Adding or removing one
                    // side alone changes the sequence the composer receives.
                    composer.p(false);
                    return;
                }
            case 1:
                {
                    // This branch uses the same slot pattern with its own keys. It reads muted
                    // instead of progress, and muted skips the provider entirely, going only to
                    // MuteButtonContent.
                    composer.Q(1738325315);
                    composer.Q(1943639573);
                    Object mutedSlot = composer.G();
                    P_2 empty = X.l.a;
                    VideoState state = this.videoState;
                    if (mutedSlot == empty) {
                        mutedSlot = (ParcelableSnapshotMutableState) state.muted;
                        composer.a0(mutedSlot);
                    }
                    V_2 muted = (V_2) mutedSlot;
                    Object playingSlot = H.t_2.l(composer, false, 1943641270);
                    if (playingSlot == empty) {
                        playingSlot = state.playing;
                        composer.a0(playingSlot);
                    }
                    V_2 playing = (V_2) playingSlot;
                    Object bufferingSlot = H.t_2.l(composer, false, 1943643098);
                    if (bufferingSlot == empty) {
                        bufferingSlot = (ParcelableSnapshotMutableState) state.buffering;
                        composer.a0(bufferingSlot);
                    }
                    V_2 buffering = (V_2) bufferingSlot;
                    Object endedSlot = H.t_2.l(composer, false, 1943644885);
                    if (endedSlot == empty) {
                        endedSlot = state.ended;
                        composer.a0(endedSlot);
                    }
                    V_2 ended = (V_2) endedSlot;
                    Object errorSlot = H.t_2.l(composer, false, 1943646484);
                    if (errorSlot == empty) {
                        errorSlot = (ParcelableSnapshotMutableState) state.error;
                        composer.a0(errorSlot);
                    }
                    V_2 error = (V_2) errorSlot;
                    Object visibleSlot = H.t_2.l(composer, false, 1943648085);
                    if (visibleSlot == empty) {
                        visibleSlot = (ParcelableSnapshotMutableState) state.visible;
                        composer.a0(visibleSlot);
                    }
                    V_2 visible = (V_2) visibleSlot;
                    Object overlaySlot = H.t_2.l(composer, false, 1943649917);
                    if (overlaySlot == empty) {
                        // The provider gets the same five states as in the other branches, with
                        // index 1.
                        overlaySlot = X.d_2.B(new VideoControlStateProvider(this, playing, buffering, ended, error, visible, 1));
                        composer.a0(overlaySlot);
                    }
                    F0 showOverlay = (F0) overlaySlot;
                    composer.p(false);
                    androidx.compose.animation.a_2.b(!(Boolean) showOverlay.getValue(), null, A.y_2.a(), A.y_2.b(), null,
                            f0.f_2.b(-1068703893, new MuteButtonContent(modifier, this, muted), composer), composer, 200064);
                    composer.p(false);
                    return;
                }
            default:
                {
                    // The play/pause branch uses the same slots without muted and progress, so the
                    // first slot read is playing.
                    composer.Q(-1555052695);
                    composer.Q(-201490621);
                    Object playingSlot = composer.G();
                    P_2 empty = X.l.a;
                    VideoState state = this.videoState;
                    if (playingSlot == empty) {
                        playingSlot = state.playing;
                        composer.a0(playingSlot);
                    }
                    V_2 playing = (V_2) playingSlot;
                    Object bufferingSlot = H.t_2.l(composer, false, -201488793);
                    if (bufferingSlot == empty) {
                        bufferingSlot = (ParcelableSnapshotMutableState) state.buffering;
                        composer.a0(bufferingSlot);
                    }
                    V_2 buffering = (V_2) bufferingSlot;
                    Object endedSlot = H.t_2.l(composer, false, -201487006);
                    if (endedSlot == empty) {
                        endedSlot = state.ended;
                        composer.a0(endedSlot);
                    }
                    V_2 ended = (V_2) endedSlot;
                    Object errorSlot = H.t_2.l(composer, false, -201485407);
                    if (errorSlot == empty) {
                        errorSlot = (ParcelableSnapshotMutableState) state.error;
                        composer.a0(errorSlot);
                    }
                    V_2 error = (V_2) errorSlot;
                    Object visibleSlot = H.t_2.l(composer, false, -201483806);
                    if (visibleSlot == empty) {
                        visibleSlot = (ParcelableSnapshotMutableState) state.visible;
                        composer.a0(visibleSlot);
                    }
                    V_2 visible = (V_2) visibleSlot;
                    Object overlaySlot = H.t_2.l(composer, false, -201481974);
                    if (overlaySlot == empty) {
                        overlaySlot = X.d_2.B(new VideoControlStateProvider(this, playing, buffering, ended, error, visible, 2));
                        composer.a0(overlaySlot);
                    }
                    F0 showOverlay = (F0) overlaySlot;
                    composer.p(false);
                    androidx.compose.animation.a_2.b(!(Boolean) showOverlay.getValue(), null, A.y_2.a(), A.y_2.b(), null,
                            f0.f_2.b(-2089199727, new PlayPauseButtonContent(modifier, this, playing, ended), composer), composer, 200064);
                    composer.p(false);
                    return;
                }
        }
    }

    /**
     * Draws the countdown label. nativeAdModel is cast to NativeAdModel$VideoCountdown, so this
     * call only works on an instance built with the countdown constructor.
     */
    public void renderCountdownText(j0.o_2 modifier, String text, X.p_2 composer, int changed) {
        composer.S(-1277530877);
        // Each argument contributes one of two bits. For example, with changed = 0 and all three
        // checks false the flags are 2|16|128 = 146, which masks to 146 and lets composer.x()
        // choose composer.L(). A true modifier check gives 148, which masks to 144. Setting 1 in
        // changed gives 147. Either of these always draws.
        if ((((composer.f(modifier) ? 4 : 2) | changed | (composer.f(text) ? 32 : 16) | (composer.h(this) ? 256 : 128)) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            NativeAdModel$VideoCountdown countdown = (NativeAdModel$VideoCountdown) this.nativeAdModel;
            // TextComponent gets the countdown model, the text and the fixed value 12.
            TextComponent textComponent = new TextComponent(countdown, text, 12);
            Size size = countdown.size;
            j0.o_2 widthModifier = j0.l.a;
            Number height;
            j0.o_2 heightModifier;
            // Height falls back to j0.l.a when size, its height, or the c_2.c result is null. It
            // is chained before width, which keeps j0.l.a when size or width is missing.
            if (size == null || (height = size.height) == null
                    || (heightModifier = androidx.compose.foundation.layout.c_2.c(widthModifier, (float) height.doubleValue())) == null) {
                heightModifier = widthModifier;
            }
            j0.o_2 withHeight = modifier.e(heightModifier);
            Size size1 = countdown.size;
            if (size1 != null) {
                Number width = size1.width;
                if (width != null) {
                    widthModifier = androidx.compose.foundation.layout.c_2.i((float) width.doubleValue());
                }
            }
            textComponent.render(withHeight.e(widthModifier), composer, 0);
        }
        // This runs on both branches. When composer.r() is non-null, its d field gets a
        // CountdownRecomposeAction holding the same modifier, text and changed values.
        f0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CountdownRecomposeAction(this, modifier, text, changed);
        }
    }
}
