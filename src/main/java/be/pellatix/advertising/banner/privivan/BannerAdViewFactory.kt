/*
 * Builds a new BannerAdView on the given context each call.
 */
package be.pellatix.advertising.banner.privivan

import android.content.Context
import com.appnexus.opensdk.BannerAdView

object BannerAdViewFactory {
    fun create(context: Context): BannerAdView = BannerAdView(context)
}
