/*
 * Every SDK callback in load is mapped to an AdResponse for the listener; ad loaded, impression
 * and request sent are also tracked as PerformanceEvents when a tracker is given. A new placement,
 * request settings and frame are built on each call.
 */
package be.pellatix.advertising.banner.teads

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.teads.model.TeadsAdConfig
import tv.teads.sdk.AdPlacementSettings
import tv.teads.sdk.AdRatio
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdViewListener
import tv.teads.sdk.TeadsSDK
import tv.teads.sdk.renderer.InReadAdView

/**
 * Loads a Teads inRead ad for the page of the config into a frame that is returned at once. The
 * ad's height follows from its ratio and the width it gets.
 */
internal class TeadsAdvertisingManager(
    private val placementId: Int,
    private val performanceTracker: PerformanceTracker?,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
) : AdManager<TeadsAdConfig, View?>() {

    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: TeadsAdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): View? {
        val placement = try {
            TeadsSDK.createInReadPlacement(context, placementId, AdPlacementSettings.Builder().build())
        } catch (e: OutOfMemoryError) {
            // Creating the placement can run out of memory; that is reported as LowMemoryError,
            // and load returns null, so there is no frame to add.
            listener.onAdResponse(AdResponse.Failure.LowMemoryError)
            return null
        }
        val requestSettings = AdRequestSettings.Builder().pageSlotUrl(config.pageUrl).apply {
            if (config.validationMode) enableValidationMode()
        }.build()
        val container = FrameLayout(context).apply { contentDescription = "TeadsAd" }

        placement.requestAd(requestSettings, object : InReadAdViewListener {
            override fun onAdReceived(ad: InReadAdView, adRatio: AdRatio) {
                performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
                listener.onAdResponse(AdResponse.Event.AdLoaded())
                // The observer is only added once an ad arrives, so a request that never fills
                // registers nothing; the ad is cleaned when the owner is destroyed.
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) = ad.clean()
                })
                // A frame that is not yet laid out has width 0, so the display width in pixels is
                // used instead.
                val widthPx = container.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
                val width = dpPixelConverter.pxToDp(context, widthPx)
                // The height in dp follows from the ratio for that width and is turned back into
                // pixels for the layout params, while the width matches the parent.
                val height = adRatio.calculateHeight(width)
                container.addView(ad, FrameLayout.LayoutParams(MATCH_PARENT, dpPixelConverter.dpToPx(context, height)))
                // Reports the same dp values that sized the ad.
                listener.onAdResponse(AdResponse.Event.AdChangedSize(width, height))
            }

            override fun onAdImpression() {
                performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdImpression(identifier))
                listener.onAdResponse(AdResponse.Event.AdImpression)
            }

            override fun onAdClicked() = listener.onAdResponse(AdResponse.Event.AdClicked)

            override fun onAdClosed() = listener.onAdResponse(AdResponse.Event.AdClosed)

            // Only the fact of a new ratio is reported; the frame's height is not recomputed here.
            override fun onAdRatioUpdate(adRatio: AdRatio) = listener.onAdResponse(AdResponse.Event.AdRatioChanged())

            // Any failure reason is reported as NoFill; the reason text is dropped.
            override fun onFailToReceiveAd(failReason: String) = listener.onAdResponse(AdResponse.Failure.NoFill)

            override fun onAdError(errorCode: Int, description: String) =
                listener.onAdResponse(AdResponse.Failure.Generic("Teads error $errorCode: $description"))
        })
        // Tracked once the request has been handed to the placement.
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdRequestSent(identifier))
        return container
    }

    companion object Factory {
        /**
         * Uses the default DpPixelConverter.
         */
        fun create(placementId: Int, performanceTracker: PerformanceTracker?) =
            TeadsAdvertisingManager(placementId, performanceTracker)
    }
}
