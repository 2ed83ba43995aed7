/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library. Minimal: native ads belong to the native-ad stand-ins. */
package com.appnexus.opensdk;

public enum ANClickThroughAction {
    OPEN_SDK_BROWSER,
    OPEN_DEVICE_BROWSER,
    RETURN_URL
}
