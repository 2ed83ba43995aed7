/*
 * Builds the Teads ad config from its config-service entry. The entry's contentUrl becomes
 * pageUrl, and validationMode is passed on unchanged. Ux, performance and ad type go through the
 * shared config-service builders.
 */
package be.pellatix.advertising.banner.builder.teads

import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class TeadsConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val configServiceAdTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder()
) : TeadsAdConfigBuilder<ConfigServiceAdConfig.Teads> {
    /**
     * No consents or targeting reach a Teads config, unlike a DFP config.
     */
    override fun build(staticConfig: ConfigServiceAdConfig.Teads): AdConfig.Teads = AdConfig.Teads(
        pageUrl = staticConfig.contentUrl,
        validationMode = staticConfig.validationMode,
        adUx = configServiceAdUxBuilder.build(staticConfig.ux),
        adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
        adType = configServiceAdTypeBuilder.build(staticConfig.adType)
    )
}
