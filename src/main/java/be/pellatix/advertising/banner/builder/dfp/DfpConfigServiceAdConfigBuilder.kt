/*
 * Builds the DFP ad config for one slot from its config-service entry, the user's consents, the
 * IAB consent string and the host app's targeting. The targeting maps are merged by key, and a
 * later map overrides an earlier one. Sizes become Int sizes. Header bidding, ux, performance and
 * ad type each go to their own config-service builder, and these builders can be swapped through
 * the constructor.
 */
package be.pellatix.advertising.banner.builder.dfp

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.filterNotNullValues
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceHeaderBiddingBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class DfpConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val configServiceAdTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder(),
    private val configServiceHeaderBiddingBuilder: ConfigServiceHeaderBiddingBuilder = ConfigServiceHeaderBiddingBuilder()
) : DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp> {

    override fun build(
        staticConfig: ConfigServiceAdConfig.Dfp,
        consents: Consents,
        iabConsentString: String,
        clientTargeting: Map<String, String>
    ): AdConfig.Dfp {
        // For DFP the client targeting is put last, so it wins over the static and Android
        // targeting.
        val targeting = staticConfig.targeting.toMutableMap().apply {
            // Android-only targeting replaces shared keys: targeting {pos: top} with
            // targetingAndroid {pos: mid} gives mid, unless the client targeting also sets pos. If
            // a later map holds null for a key, that key is dropped entirely by the filter.
            putAll(staticConfig.targetingAndroid)
            putAll(clientTargeting)
        }.filterNotNullValues()

        // adUnit takes the Android ad unit, and the IAB consent string travels as gdprConsent next
        // to the consents object.
        return AdConfig.Dfp(
            adUnit = staticConfig.adUnitAndroid,
            sizes = staticConfig.sizes.map { Size(width = it.width.toInt(), height = it.height.toInt()) },
            gdprConsent = iabConsentString,
            consents = consents,
            targeting = targeting,
            deviceTargetingMappings = staticConfig.deviceTargetingMappings,
            headerBidding = configServiceHeaderBiddingBuilder.build(staticConfig.headerBidding),
            adUx = configServiceAdUxBuilder.build(staticConfig.ux),
            adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
            adType = configServiceAdTypeBuilder.build(staticConfig.adType)
        )
    }
}
