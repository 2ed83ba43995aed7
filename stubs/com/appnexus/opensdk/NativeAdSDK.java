/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library. Minimal: native ads belong to the native-ad stand-ins. */
package com.appnexus.opensdk;

import android.view.View;

public final class NativeAdSDK {
    private NativeAdSDK() {}

    public static void unRegisterTracking(View view) {}
}
