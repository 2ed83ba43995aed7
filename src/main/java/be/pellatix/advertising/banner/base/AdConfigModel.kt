package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx

/**
 * What every technology's config shares: how the container looks, the memory check and which
 * demand kinds are accepted.
 */
interface AdConfigModel {
    val adUx: AdUx
    val adPerformance: AdPerformance
    val adType: AdType
}
