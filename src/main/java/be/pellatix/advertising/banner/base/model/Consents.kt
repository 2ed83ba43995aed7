/*
 * Holds seven consent flags and derives from them which kinds of ads and data use are permitted.
 * Every derived value is recomputed from the flags on each read. It is serializable through both
 * kotlinx.serialization and java.io.Serializable.
 */
package be.pellatix.advertising.banner.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Consents(
    val storeAndOrAccessInfoAllowed: Boolean,
    val selectBasicAdsAllowed: Boolean,
    val createPersonalizedAdsProfileAllowed: Boolean,
    val selectPersonalisedAdsAllowed: Boolean,
    val measureAdPerformanceAllowed: Boolean,
    val applyMarketResearchAllowed: Boolean,
    val developAndImproveProductsAllowed: Boolean
) : java.io.Serializable {
    /**
     * True when either personalization consent is missing; isTargetedAdsEnabled is its negation.
     */
    val shouldUseNPAFlag: Boolean
        get() = !createPersonalizedAdsProfileAllowed || !selectPersonalisedAdsAllowed

    /**
     * Requires five flags but neither personalization consent, so it can be true while
     * shouldUseNPAFlag is also true.
     */
    val canShowGoogleAds: Boolean
        get() {
            return storeAndOrAccessInfoAllowed &&
                    selectBasicAdsAllowed &&
                    measureAdPerformanceAllowed &&
                    applyMarketResearchAllowed &&
                    developAndImproveProductsAllowed
        }

    /**
     * Requires both personalization consents, so true here implies isTargetedAdsEnabled is true.
     */
    val canUseDeviceClass: Boolean
        get() = createPersonalizedAdsProfileAllowed &&
                selectPersonalisedAdsAllowed && storeAndOrAccessInfoAllowed

    /**
     * Negating shouldUseNPAFlag makes this true exactly when both personalization consents are
     * granted.
     */
    val isTargetedAdsEnabled: Boolean
        get() = !shouldUseNPAFlag

    /**
     * Cxense segments are personal profile data, so they need the same consents as device data.
     */
    val isCxenseAllowed: Boolean
        get() = canUseDeviceClass
}
