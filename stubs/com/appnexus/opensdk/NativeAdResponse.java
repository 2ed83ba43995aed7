// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: the native ad
// response, with only the members the project calls.
package com.appnexus.opensdk;

import java.util.HashMap;

public interface NativeAdResponse {
    String getTitle();

    String getDescription();

    String getAdditionalDescription();

    String getImageUrl();

    String getVastXml();

    String getIconUrl();

    String getSponsoredBy();

    String getCallToAction();

    String getPrivacyLink();

    /** Custom native elements by name, e.g. "ELEMENT" (a JSONObject). */
    HashMap<String, Object> getNativeElements();

    ANAdResponseInfo getAdResponseInfo();
}
