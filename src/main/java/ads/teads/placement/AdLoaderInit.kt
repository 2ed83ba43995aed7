/*
 * Creates the placement's ad loader from its context, settings, bridges and dependencies. It
 * stores the loader on the placement and copies its asset version into the dependencies when they
 * exist. It then records performance mark "p11" and logs success.
 */
package ads.teads.placement

import ads.placement.AdPlacement
import tv.teads.sdk.utils.logger.TeadsLog

internal class AdLoaderInit(
    private val loaderState: AdPlacement,
) {

    suspend fun run() {
        loaderState.adLoader = AdLoaderModule.create(
            loaderState.context,
            loaderState.settings,
            loaderState.bridges,
            loaderState.dependencies
        )
        loaderState.dependencies?.assetVersion = loaderState.adLoader?.assetVersion
        loaderState.bridges.loggerBridge.performance("p11")
        TeadsLog.d("AdPlacement", "Init - AdLoader OK")
    }
}
