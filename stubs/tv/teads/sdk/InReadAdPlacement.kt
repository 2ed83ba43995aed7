/* Stand-in for the Teads inRead SDK, not the real library: a request is answered on the main thread with a plain 16:9 ad view. */
package tv.teads.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import tv.teads.sdk.renderer.InReadAdView

interface InReadAdViewListener {
    fun onAdReceived(ad: InReadAdView, adRatio: AdRatio)
    fun onAdImpression()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdRatioUpdate(adRatio: AdRatio)
    fun onFailToReceiveAd(failReason: String)
    fun onAdError(errorCode: Int, description: String)
}

class InReadAdPlacement internal constructor(
    private val context: Context,
    val placementId: Int,
    @Suppress("unused") private val settings: AdPlacementSettings
) {
    /**
     * A page URL is needed: without one the ad fails to be received.
     */
    fun requestAd(settings: AdRequestSettings, listener: InReadAdViewListener) {
        Handler(Looper.getMainLooper()).post {
            if (settings.pageSlotUrl.isNullOrBlank()) {
                listener.onFailToReceiveAd("No page slot url")
                return@post
            }
            listener.onAdReceived(InReadAdView(context), AdRatio(16, 9))
            listener.onAdImpression()
        }
    }
}
