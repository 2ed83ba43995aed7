/*
 * Waits for the first global layout of a view, then hands the lifecycle of that view's tree to the
 * ad. Mode 0 treats the target as the fullscreen activity and uses its media view. Every other
 * mode treats the target as the inline ad view and, if registration succeeds, also notifies the
 * integration type.
 */
package app.inread;

import layouts.FullscreenBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import tv.teads.sdk.TeadsFullScreenActivity;
import tv.teads.sdk.renderer.InReadAdView;
import tv.teads.sdk.renderer.MediaView;

/**
 * On the first layout pass, registers the ad with the lifecycle of the view tree:
 * the fullscreen media view in mode 0, the inline ad view otherwise.
 */
public final class LayoutIntegrationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final KeyEvent.Callback target;
    public final InReadAdImpl inReadAd;

    public LayoutIntegrationListener(KeyEvent.Callback callback, InReadAdImpl inReadAdImpl, int mode) {
        this.mode = mode;
        this.target = callback;
        this.inReadAd = inReadAdImpl;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                // Mode 0 needs the target to be a TeadsFullScreenActivity; any other type fails on
                // this cast.
                TeadsFullScreenActivity activity = (TeadsFullScreenActivity) this.target;
                FullscreenBinding binding = activity.a;
                Lifecycle fullscreenLifecycle = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MediaView) binding.mediaView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FullscreenBinding binding2 = activity.a;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LifecycleOwner fullscreenOwner = ViewTreeLifecycleOwner.get((MediaView) binding2.mediaView);
                // If the tree has no lifecycle owner, the lifecycle stays null, and null is still
                // passed on.
                if (fullscreenOwner != null) {
                    fullscreenLifecycle = fullscreenOwner.getLifecycle();
                }

                this.inReadAd.registerLifecycle(fullscreenLifecycle);
                return;
            default:
                InReadAdView inReadAdView = (InReadAdView) this.target;

                inReadAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LifecycleOwner viewOwner = ViewTreeLifecycleOwner.get(inReadAdView);
                Lifecycle lifecycle = viewOwner != null ? viewOwner.getLifecycle() : null;
                InReadAdImpl inReadAdImpl = this.inReadAd;
                // The integration type is sent only when registerLifecycle reports success; a
                // false result ends the call with no further action.
                if (inReadAdImpl.registerLifecycle(lifecycle)) {
                    inReadAdView.notifyIntegrationType();
                    return;
                }
                return;
        }
    }
}
