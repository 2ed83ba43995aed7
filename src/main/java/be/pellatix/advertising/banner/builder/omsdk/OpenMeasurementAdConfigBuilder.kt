/*
 * Builds an open measurement ad config from a static config of type StaticConfig.
 */
package be.pellatix.advertising.banner.builder.omsdk

import be.pellatix.advertising.banner.model.AdConfig

interface OpenMeasurementAdConfigBuilder<StaticConfig> {
    fun build(staticConfig: StaticConfig): AdConfig.OpenMeasurement
}
