/*
 * Builds an open measurement ad config from its config-service entry. The creative URL is copied
 * over, and ux, performance and ad type are delegated to the shared config-service builders.
 * Consents and targeting play no part here.
 */
package be.pellatix.advertising.banner.builder.omsdk

import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

/**
 * The sub-builders are constructor parameters with defaults, so they can be replaced.
 */
internal class OpenMeasurementConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val configServiceAdTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder()
) : OpenMeasurementAdConfigBuilder<ConfigServiceAdConfig.OmSdk> {
    override fun build(staticConfig: ConfigServiceAdConfig.OmSdk): AdConfig.OpenMeasurement = AdConfig.OpenMeasurement(
        creativeUrl = staticConfig.creativeUrl,
        adUx = configServiceAdUxBuilder.build(staticConfig.ux),
        adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
        adType = configServiceAdTypeBuilder.build(staticConfig.adType)
    )
}
