/*
 * Keeps video playback in step with whether the ad lies within the window's visible area. Variant
 * 0 takes layout coordinates and computes inViewport. Only when that differs from the stored
 * onScreen flag does it resume or pause the video and store the new flag. Variant 1 pauses and
 * sets onScreen to false, so the next in-view variant 0 call counts as a change.
 */
package ad.nativeview;

import G0.W_2;

import android.graphics.Rect;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import ads.video.player.VideoAdViewModel;
import ads.video.player.VideoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityTracker implements Function1 {
    // 0 = layout position changed, 1 = view released
    public final int variant;
    public final NativeVideoAdView owner;
    public final VideoAdViewModel view;

    public VisibilityTracker(NativeVideoAdView owner, VideoAdViewModel view) {
        this.variant = 0;
        this.owner = owner;
        this.view = view;
    }

    public VisibilityTracker(VideoAdViewModel view, NativeVideoAdView owner) {
        this.variant = 1;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (variant) {
            case 0:
                {
                    G0.p_2 coordinates = (G0.p_2) o1;
                    NativeVideoAdView adView = owner;
                    boolean attached = coordinates.i();
                    VideoAdViewModel videoView = view;
                    boolean inViewport = false;
                    // visible when the bounds overlap the window's visible frame vertically
                    if (attached && videoView.getGlobalVisibleRect(new Rect())) {
                        Rect rect = new Rect();
                        videoView.getWindowVisibleDisplayFrame(rect);
                        p0.c_2 bounds = W_2.e(coordinates);
                        float frameBottom = rect.bottom;
                        if (bounds.b < frameBottom && rect.top < bounds.d) {
                            inViewport = true;
                        }
                    }
                    VideoState state = adView.videoState;
                    // Acting only on a change stops repeated layout calls from pausing or resuming
                    // again. onScreen lives on the owner's videoState, while pausedByUser and
                    // playing come from the view's own videoState.
                    if (((Boolean) ((ParcelableSnapshotMutableState) state.onScreen).getValue()).booleanValue() != inViewport) {
                        if (inViewport) {
                            VideoState viewState = videoView.videoState;
                            // The resume is skipped when pausedByUser is set or when the video is
                            // already playing. Setting playing before onResumed keeps a later call
                            // from resuming twice.
                            if (!(Boolean) ((ParcelableSnapshotMutableState) viewState.pausedByUser).getValue()) {
                                ParcelableSnapshotMutableState playing = viewState.playing;
                                if (!(Boolean) playing.getValue()) {
                                    videoView.resume();
                                    playing.setValue(Boolean.TRUE);
                                    videoView.resumeCallback.onResumed();
                                }
                            }
                        } else {
                            videoView.pause();
                        }
                        Boolean visible = inViewport;
                        ((ParcelableSnapshotMutableState) state.onScreen).setValue(visible);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Setting onScreen to false here means the next variant 0 call that finds the view
                // in the viewport sees a change and may resume playback.
                this.view.pause();
                ((ParcelableSnapshotMutableState) this.owner.videoState.onScreen).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
