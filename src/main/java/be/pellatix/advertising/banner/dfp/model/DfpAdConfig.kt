package be.pellatix.advertising.banner.dfp.model

import android.location.Location
import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.HeaderBidding

/**
 * @param adUnit a string identifying the ad unit of the request.
 * @param sizes a list containing all [Size]s supported by this AdView.
 * @param gdprConsent a String containing a serialized IAB consent string.
 * @param consents a model containing all consent flags.
 * @param targeting a Map<String, String> containing all targeting key/value pairs.
 * @param deviceTargetingMappings a Map<String, String> containing all targeting key/value pairs related to the targeting mappings of the device.
 * @param location a [Location] object, can be null.
 * @param headerBidding the header bidding configuration, can be null.
 */
data class DfpAdConfig(
    val adUnit: String,
    val sizes: List<Size>,
    val gdprConsent: String,
    val consents: Consents,
    val targeting: Map<String, String> = emptyMap(),
    val deviceTargetingMappings: Map<String, String> = emptyMap(),
    val location: Location? = null,
    val headerBidding: HeaderBidding? = null,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType,
) : AdConfigModel {

    /**
     * This runs on every construction, including copy(), so a DfpAdConfig never has an empty size
     * list. The Criteo enhancer's fallback to config.sizes therefore always gets at least one
     * size.
     */
    init {
        // This throws IllegalStateException, not IllegalArgumentException, so callers catching
        // only the latter will miss it.
        if (sizes.isEmpty()) throw IllegalStateException("You should provide at least one size")
    }
}
