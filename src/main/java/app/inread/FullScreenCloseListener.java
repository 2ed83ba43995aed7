/*
 * Handles the close click of the fullscreen activity by moving the ad back inline. The ad leaves
 * the media view, the core is told the fullscreen view collapsed, and the inline view binds the ad
 * again. Then the window's insets are restored and the activity finishes. The activity's binding
 * must be set before a click, or the uninitialized-property exception is thrown.
 */
package app.inread;

import app.inread2.FullscreenRequest;
import app.inread2.InReadBridge;

import animation.decay.EventHandler;

import ui.window.InsetsControllerApi20;
import ui.window.InsetsControllerApi26;
import ui.window.InsetsControllerApi30;
import ui.window.InsetsControllerApi35;

import layouts.FullscreenBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import tv.teads.sdk.TeadsFullScreenActivity;
import tv.teads.sdk.renderer.MediaView;

/**
 * Relays a click on the close button of {@link TeadsFullScreenActivity}: the ad is
 * taken out of the fullscreen media view and bound back to its inline view.
 */
public final class FullScreenCloseListener implements View.OnClickListener {
    public final TeadsFullScreenActivity activity;
    public final FullscreenRequest binder;
    public final InReadAdImpl inReadAd;

    public FullScreenCloseListener(TeadsFullScreenActivity activity, FullscreenRequest binder, InReadAdImpl inReadAd) {
        this.activity = activity;
        this.binder = binder;
        this.inReadAd = inReadAd;
    }


    /**
     * This set the controller back to the core and collapse the WebView
     *
     * @param v the view (not used)
     */
    @Override
    public final void onClick(View v) {
        int activityFlag = TeadsFullScreenActivity.b;
        TeadsFullScreenActivity activity = this.activity;
        FullscreenRequest binder = this.binder;
        InReadAdImpl inReadAd = this.inReadAd;
        // Throws if the captured ad reference is null, before any view is touched.
        Intrinsics.checkNotNullParameter(inReadAd, "$inReadAd");

        FullscreenBinding binding = activity.a;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup mediaView = (MediaView) binding.mediaView;
        // Order matters here: the ad is unregistered and the media view emptied before the core is
        // notified and the inline view binds the ad again.
        inReadAd.unregisterContainerView$sdk_prodRelease();
        mediaView.removeAllViews();
        inReadAd.getAdCore().coreBridge.send(InReadBridge.buildCommand("notifyFullscreenCollapsed()"));
        binder.adView.bind(inReadAd);

        com.bumptech.glide.e_2.w(activity.getWindow(), true);
        Window window = activity.getWindow();
        FullscreenBinding binding2 = activity.a;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The insets controller is built around the root layout and picked by API level. For
        // example, API 31 takes the API 30 class and API 25 falls back to the API 20 class.
        EventHandler eventHandler = new EventHandler((RelativeLayout) binding2.root);
        // pick the insets controller matching the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window, eventHandler)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, eventHandler)
                : sdkInt >= 26 ? new InsetsControllerApi26(window, eventHandler)
                : new InsetsControllerApi20(window, eventHandler)).show(7);

        // Finishing comes last, after the ad is already bound inline.
        activity.finish();
    }
}
