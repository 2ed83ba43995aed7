/*
 * Builds a Teads ad config from a static config of type StaticConfig.
 */
package be.pellatix.advertising.banner.builder.teads

import be.pellatix.advertising.banner.model.AdConfig

interface TeadsAdConfigBuilder<StaticConfig> {
    fun build(staticConfig: StaticConfig): AdConfig.Teads
}
