/*
 * Fetches advertising ids for the placement's context, then logs that this init step finished once
 * the fetch returns.
 */
package ads.teads.placement

import ads.placement.AdPlacement
import advertising.AdvertisingIds
import tv.teads.sdk.utils.logger.TeadsLog

internal class AdvertisingIdInit(
    private val loaderState: AdPlacement,
) {

    suspend fun run() {
        AdvertisingIds.fetch(context = loaderState.context)
        TeadsLog.d("AdPlacement", "Init - Advertising ids OK")
    }
}
