/* Stand-in for Google Mobile Ads (Ad Manager), not the real library: an ad loads into a plain view of the requested size. */
package com.google.android.gms.ads;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
}
