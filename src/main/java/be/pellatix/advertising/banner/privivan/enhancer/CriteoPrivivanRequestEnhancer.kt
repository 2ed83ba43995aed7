/*
 * Produces the extra Privivan request keywords by letting the Criteo SDK write its bids into a new
 * map, which is then returned.
 */
package be.pellatix.advertising.banner.privivan.enhancer

import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.model.CriteoHeaderBidding
import be.pellatix.advertising.banner.headerbidding.CriteoSDK
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig

class CriteoPrivivanRequestEnhancer(
    private val criteoSDK: CriteoSDK = be.pellatix.advertising.banner.headerbidding.CriteoSDK
) : PrivivanRequestEnhancer {

    override suspend fun enhance(config: PrivivanAdConfig): Map<String, String> {
        return HashMap<String, String>().apply {
            val criteoHeaderBidding = config.headerBidding?.criteo
            // Criteo settings take precedence: with no placementIdAndroid, the config's inventory
            // code is used as the placement.
            val placementIdOverride = criteoHeaderBidding?.placementIdAndroid ?: config.inventoryCode
            val sizes = criteoHeaderBidding?.sizes ?: CriteoHeaderBidding.defaultSizes

            criteoSDK.enrichAdObjectWithBid(this, placementIdOverride, sizes)

            // The log reports the map's entry count, so it can say zero bids when the SDK added
            // none.
            if (sizes.isNotEmpty()) {
                log("Criteo: Added ${this.size} bids for ${config.inventoryCode} on the request.")
            }
        }
    }
}
