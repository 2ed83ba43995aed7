/* Stand-in for the Google Mobile Ads AdMob adapter, not the real library: it only names the network extras. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
