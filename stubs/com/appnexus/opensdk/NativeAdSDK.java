// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: registers a
// native ad's view. The impression is reported when the view is attached to a window; a click on
// a clickable view either hands the click URL to the app (RETURN_URL) or opens it in the browser.
package com.appnexus.opensdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class NativeAdSDK {
    private static final Map<View, NativeAdResponse> registered = new WeakHashMap<>();

    private NativeAdSDK() {
    }

    public static void registerTracking(final NativeAdResponse response, View view, List<View> clickables,
                                        final NativeAdEventListener listener) {
        if (response == null || view == null) return;
        registered.put(view, response);
        Runnable impression = listener::onAdImpression;
        if (view.isAttachedToWindow()) impression.run();
        else view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                impression.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        for (View clickable : clickables) {
            clickable.setOnClickListener(v -> click(response, v, listener));
        }
    }

    private static void click(NativeAdResponse response, View v, NativeAdEventListener listener) {
        String url = response instanceof ANNativeAdResponse ? ((ANNativeAdResponse) response).getClickUrl() : null;
        String fallback = response instanceof ANNativeAdResponse ? ((ANNativeAdResponse) response).getClickFallbackUrl() : null;
        if (response instanceof ANNativeAdResponse
                && ((ANNativeAdResponse) response).getClickThroughAction() == ANClickThroughAction.RETURN_URL) {
            listener.onAdWasClicked(url, fallback);
            return;
        }
        // Any action other than RETURN_URL, OPEN_SDK_BROWSER included, opens the URL through an
        // outside activity here, unlike the SDK, which shows OPEN_SDK_BROWSER in its own in-app
        // browser.
        listener.onAdWasClicked();
        if (url == null) return;
        try {
            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            listener.onAdWillLeaveApplication();
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void unRegisterTracking(View view) {
        if (view == null || registered.remove(view) == null) return;
        view.setOnClickListener(null);
    }
}
