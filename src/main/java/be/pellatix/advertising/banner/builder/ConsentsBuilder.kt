/*
 * Converts a consent-name-to-flag map into Consents, treating any absent key as not allowed.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.Consents

class ConsentsBuilder : Builder<Map<String, Boolean>, Consents> {
    /**
     * Keys must match the literal names exactly, spelling included; an empty map gives a Consents
     * with all seven flags false.
     */
    override fun build(input: Map<String, Boolean>): Consents = Consents(
        storeAndOrAccessInfoAllowed = input["storeAndOrAccessInfoAllowed"] ?: false,
        selectBasicAdsAllowed = input["selectBasicAdsAllowed"] ?: false,
        createPersonalizedAdsProfileAllowed = input["createPersonalizedAdsProfileAllowed"] ?: false,
        selectPersonalisedAdsAllowed = input["selectPersonalisedAdsAllowed"] ?: false,
        measureAdPerformanceAllowed = input["measureAdPerformanceAllowed"] ?: false,
        applyMarketResearchAllowed = input["applyMarketResearchAllowed"] ?: false,
        developAndImproveProductsAllowed = input["developAndImproveProductsAllowed"] ?: false
    )

}
