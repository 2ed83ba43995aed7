package be.pellatix.advertising.banner.omsdk.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx

/**
 * @param creativeUrl the page of the Open Measurement verified web creative.
 */
data class OpenMeasurementAdConfig(
    val creativeUrl: String,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType,
) : AdConfigModel
