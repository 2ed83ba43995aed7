/*
 * Follows the same flow as loadPrebidInReadAd, but requests the ad by the placement's adFormat
 * rather than by a placement id: wait for the ad loader, request the inRead ad, then hand the
 * model and asset version to handleLoadResult. Errors are caught, logged, reported if dependencies
 * are present and delivered to the listener on the main thread; nothing is rethrown.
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

internal suspend fun AdPlacement.requestInReadAdCoroutine(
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
        TeadsLog.d("InReadAdPlacement", "Request InRead Ad")
        val adModel = moduleRef.requestInReadAd(adFormat, settings, requestSettings)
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

        // reportError is skipped when dependencies is null, but the listener below is still
        // notified.
        dependencies?.reportError(
            "InReadAdAvailableError",
            "handleAdLoaderResult error after requestAd",
            exception
        )
        withContext(Dispatchers.Main) {
            // The listener gets only exception.toString(), the class name plus message, not the
            // exception itself.
            listener.onFailToReceiveAd(exception.toString())

        }
    }
}
