// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: what a click
// on an ad does.
package com.appnexus.opensdk;

public enum ANClickThroughAction {
    OPEN_SDK_BROWSER,
    OPEN_DEVICE_BROWSER,
    /** The SDK opens nothing and hands the click URL to the app. */
    RETURN_URL
}
