/*
 * Suspends until the ad loader is ready, then asks it for Prebid request data built from the
 * placement's adFormat and settings. Both outcomes go through the callback as a Result, on the
 * caller's dispatcher; failures are logged and reported first and are never rethrown.
 */
package ads.placement

import org.json.JSONObject

import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.utils.logger.TeadsLog

suspend fun AdPlacement.prebidDataCoroutine(
    requestSettings: AdRequestSettings,
    callback: (Result<JSONObject>) -> Unit
) {
    try {
        // Wait for ad loader initialization
        TeadsLog.d("InReadAdPlacement", "Waiting adLoader to be ready")
        val moduleRef = awaitAdLoader()
        TeadsLog.d("InReadAdPlacement", "getPrebidRequestData")
        val prebidObject = moduleRef.getPrebidRequestData(adFormat, settings, requestSettings)
        callback(Result.success(prebidObject))
    } catch (e: Exception) {
        TeadsLog.e("InReadAdPlacement", "getPrebidRequestData failed", e)

        dependencies?.reportError(
            "getPrebidRequestDataError",
            "getPrebidRequestData error",
            e
        )
        callback(Result.failure(e))
    }
}
