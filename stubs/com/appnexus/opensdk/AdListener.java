/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

public interface AdListener {
    void onAdLoaded(AdView adView);
    void onAdLoaded(NativeAdResponse nativeAdResponse);
    void onAdRequestFailed(AdView adView, ResultCode resultCode);
    void onAdExpanded(AdView adView);
    void onAdCollapsed(AdView adView);
    void onAdClicked(AdView adView);
    void onAdClicked(AdView adView, String clickUrl);
    void onLazyAdLoaded(AdView adView);
    void onAdImpression(AdView adView);
}
