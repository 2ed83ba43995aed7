/*
 * Declares the suspending step that applies a config's keywords to a banner view before it loads.
 */
package be.pellatix.advertising.banner.privivan

import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig

import com.appnexus.opensdk.BannerAdView

interface PrivivanCustomKeyWordsProcessor {
    suspend fun process(adView: BannerAdView, config: PrivivanAdConfig)
}
