package be.pellatix.advertising.banner.headerbidding

import be.pellatix.advertising.banner.base.Size
import com.criteo.publisher.Bid
import com.criteo.publisher.Criteo
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.BannerAdUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CriteoSDK {
    /**
     * Set by the Criteo warm-up at SDK initialisation; null while Criteo is not initialised.
     */
    @JvmField
    var criteo: Criteo? = null

    // Loads one bid per size in turn, then enriches the ad with the highest-priced bid.
    suspend fun enrichAdObjectWithBid(ad: Any, placementId: String, sizes: List<Size>) {
        val bids = mutableListOf<Bid?>()
        for (size in sizes) {
            // Waits for the callback, so bids for the sizes load one after another.
            suspendCoroutine<List<Bid?>> { continuation ->
                val adUnit = BannerAdUnit(placementId, AdSize(size.width, size.height))
                // Read once. When null, this size is skipped and adds no bid.
                val loader = criteo
                if (loader != null) {
                    loader.loadBid(adUnit) { bid ->
                        bids.add(bid)
                        continuation.resume(bids)
                    }
                } else {
                    continuation.resume(bids)
                }
            }
        }
        // Null bids are dropped. If none remain, null is passed.
        criteo?.enrichAdObjectWithBid(ad, bids.filterNotNull().maxByOrNull { it.price })
    }
}
