/*
 * Builds a DFP ad config from a static config of type StaticConfig, plus the consents, the IAB
 * consent string and the client targeting.
 */
package be.pellatix.advertising.banner.builder.dfp

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdConfig

interface DfpAdConfigBuilder<StaticConfig> {
    fun build(
        staticConfig: StaticConfig,
        consents: Consents,
        iabConsentString: String,
        clientTargeting: Map<String, String>
    ): AdConfig.Dfp
}
