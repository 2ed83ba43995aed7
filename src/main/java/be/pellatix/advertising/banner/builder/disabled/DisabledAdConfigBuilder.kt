/*
 * Builds a Disabled ad config from a static config of any type.
 */
package be.pellatix.advertising.banner.builder.disabled

import be.pellatix.advertising.banner.model.AdConfig

interface DisabledAdConfigBuilder<StaticConfig> {
    fun build(staticConfig: StaticConfig): AdConfig.Disabled
}
