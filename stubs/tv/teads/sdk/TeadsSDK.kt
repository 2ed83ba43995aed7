/* Stand-in for the Teads inRead SDK, not the real library: a request is answered on the main thread with a plain 16:9 ad view. */
package tv.teads.sdk

import android.content.Context

object TeadsSDK {
    fun createInReadPlacement(context: Context, placementId: Int, settings: AdPlacementSettings): InReadAdPlacement =
        InReadAdPlacement(context, placementId, settings)
}
