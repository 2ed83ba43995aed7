/*
 * Turns AppNexus AdListener callbacks into AdResponse events for the given listener, and when a
 * performance tracker is present records load stages tagged with the identifier. Banner loads,
 * lazy or not, go through adLoaded: it reports the creative id, then passes the creative size to
 * the loaded handler, then for performance timing waits for the first child WebView to draw.
 * Native loads report the creative id and pass the response to the native handler. Failure codes
 * become typed failures, and any other code becomes a Generic failure that includes the code.
 */
package be.pellatix.advertising.banner.privivan

import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import android.webkit.WebView

class PrivivanAdListener(
    private val listener: AdResponseListener,
    private val privivanAdLoadedHandler: PrivivanAdLoadedHandler,
    private val privivanNativeAdHandler: PrivivanNativeAdHandler,
    private val performanceTracker: PerformanceTracker?,
    private val identifier: String?
) : AdListener {

    companion object Factory {

        /**
         * The same id is passed with every visual state callback this class posts, and the
         * callback below does not read it.
         */
        const val requestId = 123L

        fun create(
            listener: AdResponseListener,
            privivanAdLoadedHandler: PrivivanAdLoadedHandler,
            privivanNativeAdHandler: PrivivanNativeAdHandler,
            performanceTracker: PerformanceTracker?,
            identifier: String?
        ) = PrivivanAdListener(
            listener = listener,
            privivanAdLoadedHandler = privivanAdLoadedHandler,
            privivanNativeAdHandler = privivanNativeAdHandler,
            performanceTracker = performanceTracker,
            identifier = identifier,
        )
    }

    override fun onAdClicked(adView: AdView) {
        listener.onAdResponse(AdResponse.Event.AdClicked)
    }

    override fun onAdClicked(adView: AdView, url: String) {
        listener.onAdResponse(AdResponse.Event.AdClicked)
        // Also report the click as unhandled, with its url
        listener.onAdResponse(AdResponse.Event.UnhandledAdClick(url))
    }

    override fun onAdCollapsed(adView: AdView) {
        // Not tracked
    }

    override fun onAdExpanded(adView: AdView) {
        listener.onAdResponse(AdResponse.Event.AdOpened)
    }

    override fun onAdImpression(adView: AdView) {
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdImpression(identifier))
        listener.onAdResponse(AdResponse.Event.AdImpression)
    }

    override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
        listener.onAdResponse(
            when (resultCode.code) {
                ResultCode.INTERNAL_ERROR -> AdResponse.Failure.InternalError
                ResultCode.INVALID_REQUEST -> AdResponse.Failure.InvalidRequest
                ResultCode.NETWORK_ERROR -> AdResponse.Failure.NetworkError
                ResultCode.UNABLE_TO_FILL -> AdResponse.Failure.NoFill
                else -> AdResponse.Failure.Generic("Some unknown failure happened while loading the ad. The error code is: ${resultCode.code}")
            }
        )
    }

    /**
     * Lazy and normal banner loads share one path, so both report AdLoaded and both reach the
     * loaded handler.
     */
    override fun onLazyAdLoaded(adView: AdView) {
        adLoaded(adView)
    }

    override fun onAdLoaded(adView: AdView) {
        adLoaded(adView)
    }

    // MARK: Native ads

    override fun onAdLoaded(nativeAdResponse: NativeAdResponse) {
        // AdLoaded is emitted before the native handler runs, so listeners see the event first.
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
        listener.onAdResponse(
            AdResponse.Event.AdLoaded(
                creativeId = nativeAdResponse.adResponseInfo.creativeId
            )
        )

        privivanNativeAdHandler.onNativeAdResponse(nativeAdResponse)
    }

    // MARK: Private

    private fun adLoaded(adView: AdView) {
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
        listener.onAdResponse(
            AdResponse.Event.AdLoaded(
                creativeId = adView.adResponseInfo.creativeId
            )
        )

        (adView as? BannerAdView)?.let { bannerAdView ->
            privivanAdLoadedHandler.handleAdLoaded(
                adView = adView,
                adResponseListener = listener,
                adWidth = bannerAdView.creativeWidth,
                adHeight = bannerAdView.creativeHeight
            )

            // The WebView step is skipped entirely without a tracker, since its only effect is a
            // tracking call.
            if (performanceTracker != null) {
                // A first child that is not a WebView gives null and skips the callback.
                val webView = adView.getChildAt(0) as? WebView
                // postVisualStateCallback needs this feature, so it is checked before the call.
                if (webView != null && WebViewFeature.isFeatureSupported(WebViewFeature.VISUAL_STATE_CALLBACK)) {
                    WebViewCompat.postVisualStateCallback(
                        webView,
                        requestId
                    ) {
                        // Runs once the WebView content present at posting time is ready to be
                        // drawn, marking a later stage than AdLoaded.
                        performanceTracker.track(PerformanceEvent.AdPerformanceEvent.AdWebViewLoaded(identifier))
                    }
                }
            }
        }
    }
}
