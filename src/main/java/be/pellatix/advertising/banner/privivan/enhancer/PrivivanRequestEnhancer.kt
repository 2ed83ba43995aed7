package be.pellatix.advertising.banner.privivan.enhancer

import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig

/**
 * PrivivanRequestEnhancer can implement a method to enrich the Privivan request with custom keywords
 * like for example Header Bidding
 */
interface PrivivanRequestEnhancer {

    /**
     * Provide a map with the extra keywords.
     */
    suspend fun enhance(config: PrivivanAdConfig): Map<String, String>
}
