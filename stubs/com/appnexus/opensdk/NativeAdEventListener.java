// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: the callbacks
// of a registered native ad.
package com.appnexus.opensdk;

public interface NativeAdEventListener {
    void onAdWasClicked();

    void onAdWasClicked(String clickUrl, String fallbackURL);

    void onAdWillLeaveApplication();

    void onAdImpression();

    void onAdAboutToExpire();

    void onAdExpired();
}
