package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.dfp.enhancer.CriteoDfpRequestEnhancer
import be.pellatix.advertising.banner.dfp.enhancer.DfpRequestEnhancer

/**
 * This data class is used to configure the DFP integration when initialising the SDK
 * @property headerBidderTechnologies Determines which header bidders you require for retrieving advertisements.
 */
data class DfpInitialisationConfig(
    private val headerBidderTechnologies: List<HeaderBidding> = emptyList()
) {
    /**
     * New enhancer instances on every read, one per technology.
     */
    internal val headerBidders: List<DfpRequestEnhancer>
        get() = headerBidderTechnologies.map { technology ->
            when (technology) {
                is HeaderBidding.Criteo -> CriteoDfpRequestEnhancer()
            }
        }
}
