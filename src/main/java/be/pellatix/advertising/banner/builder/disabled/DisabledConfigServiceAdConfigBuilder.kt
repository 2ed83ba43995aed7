/*
 * Reads nothing from the config-service entry: every call returns a new, empty AdConfig.Disabled.
 */
package be.pellatix.advertising.banner.builder.disabled

import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class DisabledConfigServiceAdConfigBuilder : DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled> {
    override fun build(staticConfig: ConfigServiceAdConfig.Disabled): AdConfig.Disabled = AdConfig.Disabled()
}
