/*
 * Builds a Privivan ad config from a static config type, consents, client targeting and user ids.
 */
package be.pellatix.advertising.banner.builder.privivan

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdConfig

interface PrivivanAdConfigBuilder<StaticConfig> {
    fun build(
        staticConfig: StaticConfig,
        consents: Consents,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig.Privivan
}
