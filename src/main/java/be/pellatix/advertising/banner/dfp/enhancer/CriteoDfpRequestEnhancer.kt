/*
 * Adds Criteo header-bidding bids to an Ad Manager request builder, using Criteo-specific
 * placement and sizes when the config has them and the ad unit and config sizes otherwise.
 */
package be.pellatix.advertising.banner.dfp.enhancer

import android.content.Context
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import be.pellatix.advertising.banner.headerbidding.CriteoSDK
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class CriteoDfpRequestEnhancer(
    private val criteoSDK: CriteoSDK = CriteoSDK
) : DfpRequestEnhancer {

    override suspend fun enhance(
        context: Context,
        adManagerAdRequestBuilder: AdManagerAdRequest.Builder,
        config: DfpAdConfig,
        listener: AdResponseListener,
    ): AdManagerAdRequest.Builder {
        // With no Criteo Android placement configured, such as headerBidding being null, the ad
        // unit itself is the placement.
        val placementId: String = config.headerBidding?.criteo?.placementIdAndroid ?: config.adUnit
        // config.sizes is never empty, because DfpAdConfig's init throws on an empty list.
        val sizes: List<Size> = config.headerBidding?.criteo?.sizes ?: config.sizes
        // Let the Criteo SDK add its bids to the request builder.
        adManagerAdRequestBuilder.also { builder ->
            criteoSDK.enrichAdObjectWithBid(builder, placementId, sizes)
        }
        if (sizes.isNotEmpty()) {
            "Criteo: Added ${sizes.size} bids for ${config.adUnit} on the request.".log()
        }
        // Returns the same builder it received, holding whatever bids the SDK added.
        return adManagerAdRequestBuilder
    }

}
