/*
 * Asks AssetUpdater to possibly refresh assets for the placement's context and dependencies.
 */
package ads.teads.placement

import ads.placement.AdPlacement
import asset.AssetUpdater

internal class TeadsSdkInit(private val loaderState: AdPlacement) {
    suspend fun run() {
        AssetUpdater.maybeUpdateAssets(loaderState.context, loaderState.dependencies)
    }
}
