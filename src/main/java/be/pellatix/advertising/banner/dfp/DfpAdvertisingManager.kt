/*
 * Creates a banner view for a DfpAdConfig and starts its load without blocking the caller. Loading
 * stops early with a consent failure when Google ads are not allowed. Otherwise the view is
 * configured synchronously, the request is built on the IO dispatcher in a scope tied to the
 * lifecycle owner, and loadAd runs on the main dispatcher. The returned DfpAd wraps the view,
 * lifecycle, listener and tracker, so it exists before the ad has loaded.
 */
package be.pellatix.advertising.banner.dfp

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.dfp.enhancer.DfpRequestEnhancer
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import be.pellatix.advertising.banner.dfp.model.toAdSize
import be.pellatix.advertising.banner.dfp.view.DfpAd
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DfpAdvertisingManager(
    requestEnhancers: List<DfpRequestEnhancer>,
    private val performanceTracker: PerformanceTracker?,
    private val adManagerAdViewFactory: AdManagerAdViewFactory = AdManagerAdViewFactory,
    private val dfpRequestBuilder: DfpRequestBuilder = DefaultDfpRequestBuilder(requestEnhancers),
    private val scopeProvider: ScopeProvider = ScopeProvider,
    private val dispatchers: Dispatchers = Dispatchers
    ) : AdManager<DfpAdConfig, DfpAd?>() {

    override fun load(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            config: DfpAdConfig,
            listener: AdResponseListener,
            identifier: String?
    ) : DfpAd? {

        // Without consent no view is created, and null is returned after the listener gets the
        // failure.
        if (!config.consents.canShowGoogleAds) {
            listener.onAdResponse(AdResponse.Failure.NoValidDFPConsentGiven)
            return null
        }

        val adManagerAdView: AdManagerAdView = adManagerAdViewFactory.create(context)

        adManagerAdView.adUnitId = config.adUnit
        val adSizes = config.sizes.map { it.toAdSize }
        adManagerAdView.setAdSizes(*adSizes.toTypedArray())
        // Request building may suspend in the enhancers. The performance events around it carry
        // identifier, which may be null.
        scopeProvider.provideScope(lifecycleOwner).launch(dispatchers.io) {
            performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdHeaderBiddingStarted(identifier))
            val request = dfpRequestBuilder.create(context, config, listener).build()
            performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdHeaderBiddingFinished(identifier))

            withContext(dispatchers.main) {
                // An OutOfMemoryError while loading is reported to the listener as LowMemoryError
                // instead of propagating, and in that case AdRequestSent is not tracked.
                try {
                    adManagerAdView.loadAd(request)
                    performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdRequestSent(identifier))
                } catch (e: OutOfMemoryError) {
                    listener.onAdResponse(AdResponse.Failure.LowMemoryError)
                }
            }
        }

        val lifecycle = lifecycleOwner.lifecycle
        // The handler is given the config's shouldCollapse value from its ad UX settings.
        val adLoadedHandler = DfpAdLoadedHandler(config.adUx.shouldCollapse)

        return DfpAd(
            adManagerAdView = adManagerAdView,
            lifecycle = lifecycle,
            listener = listener,
            adLoadedHandler = adLoadedHandler,
            performanceTracker = performanceTracker,
            key = identifier
        )
    }

    companion object Factory {
        /**
         * Enhancers default to an empty list. The view factory, request builder, scope provider
         * and dispatchers take their constructor defaults.
         */
        fun create(requestEnhancers: List<DfpRequestEnhancer> = emptyList(), performanceTracker: PerformanceTracker?): DfpAdvertisingManager {
            return DfpAdvertisingManager(requestEnhancers, performanceTracker)
        }
    }

}
