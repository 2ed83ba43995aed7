/*
 * Suspends until the placement's ad loader is ready, loads an inRead ad for the given placement id
 * and passes the model, with the loader's asset version, to handleLoadResult along with the
 * trackers, listener and Prebid callback. Any Exception from these steps is logged, reported when
 * dependencies exist, and turned into a failure message on the listener.
 */
package ads.placement

import inread.PrebidCallback

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tracking.AdEventListener
import tracking.EventTracker

import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdBaseListener
import tv.teads.sdk.engine.bridges.LoggerBridge
import tv.teads.sdk.utils.logger.TeadsLog

suspend fun AdPlacement.loadPrebidInReadAd(
    placementId: String,
    requestSettings: AdRequestSettings,
    requestId: UUID,
    eventTracker: EventTracker,
    eventDispatcher: AdEventListener,
    loggerBridge: LoggerBridge,
    trackerView: AdOpportunityTrackerView,
    listener: InReadAdBaseListener,
    callback: PrebidCallback
) {
    try {
        // Wait for ad loader initialization
        TeadsLog.d("InReadAdPlacement", "Waiting adLoader to be ready")
        val moduleRef = awaitAdLoader()
        TeadsLog.d("InReadAdPlacement", "Load Prebid InRead Ad")
        // Uses the caller's placementId, where requestInReadAdCoroutine passes the placement's
        // adFormat instead.
        val adModel = moduleRef.loadInReadAd(placementId, settings, requestSettings)
        handleLoadResult(
            requestId,
            adModel,
            moduleRef.assetVersion,
            eventTracker,
            eventDispatcher,
            loggerBridge,
            trackerView,
            listener,
            callback
        )
    } catch (exception: Exception) {

        TeadsLog.w("InReadAdPlacement", "InReadAdAvailableError", exception)

        dependencies?.reportError(
            "InReadAdAvailableError",
            "handleAdLoaderResult error after loadAd",
            exception
        )
        // The listener is told of the failure on the main dispatcher, whatever dispatcher this
        // coroutine ran on.
        withContext(Dispatchers.Main) {
            listener.onFailToReceiveAd(exception.toString())
        }
    }
}
