/*
 * Enriches each element of an ad request builder with the highest Criteo bid, preferring the bid
 * override's placement id and bids, and returns that same builder.
 */
package app.criteo.bids

import bidding.BidEnricher
import ads.events.AdLogger
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import t6.toIterable
import w3.BidRequestParams

/**
 * Adds Criteo bids to an [AdManagerAdRequest.Builder] before the ad is loaded.
 */
internal class CriteoBidInjector : BidInjector {
    private val bidder: BidEnricher = BidEnricher

    override suspend fun addBidsToRequest(
        builder: AdManagerAdRequest.Builder,
        params: BidRequestParams,
    ): AdManagerAdRequest.Builder {
        // Each override field falls back to params on its own, so an override with only
        // placementId set still uses params.bids.
        val override = params.config.bidOverride
        val placementId = override.placementId ?: params.placementId
        val originalBids = override.bids ?: params.bids

        builder.toIterable().forEach {
            bidder.enrichWithHighestBid(it, placementId, originalBids)
        }

        return builder.also {
            if (originalBids.isNotEmpty()) {
                AdLogger.logDebug("Criteo: Added ${originalBids.size} bids for ${params.placementId} on the request.")
            }
        }
    }
}
