/*
 * Converts the config service's header bidding section into the model used by the ad request.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.CriteoHeaderBidding
import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.model.HeaderBiddingConfig

/**
 * No config gives no header bidding. An empty Criteo size list counts as no sizes given.
 */
internal class ConfigServiceHeaderBiddingBuilder : Builder<HeaderBiddingConfig?, HeaderBidding?> {
    /**
     * A section that is present but has no Criteo part still gives a HeaderBidding, with criteo
     * null. Each Criteo size has its width and height converted with toInt before the empty-list
     * check.
     */
    override fun build(input: HeaderBiddingConfig?): HeaderBidding? = input?.let {
        HeaderBidding(
            criteo = it.criteo?.let { criteo ->
                CriteoHeaderBidding(
                    placementIdAndroid = criteo.placementIdAndroid,
                    sizes = criteo.sizes.map { size -> Size(size.width.toInt(), size.height.toInt()) }.ifEmpty { null }
                )
            }
        )
    }
}
