/*
 * Models each supported ad setup as one variant of a sealed hierarchy: a disabled state, four ad
 * networks, and open measurement. Every variant carries the shared adUx, adPerformance and adType
 * values. toAdConfigModel maps a variant to the matching network module's config class and returns
 * it as the type the caller asks for.
 */
package be.pellatix.advertising.banner.model

import android.location.Location

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.base.model.NativeAdConfig
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import be.pellatix.advertising.banner.omsdk.model.OpenMeasurementAdConfig
import be.pellatix.advertising.banner.teads.model.TeadsAdConfig
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig

/**
 * Because the class is sealed, the when in toAdConfigModel must cover every subclass, so adding a
 * variant will not compile until it gets a branch there.
 */
sealed class AdConfig : AdConfigModel {
    /**
     * These three abstract overrides make every variant supply the shared values; each variant
     * defaults them to freshly built AdUx, AdPerformance and AdType instances.
     */
    abstract override val adUx: AdUx
    abstract override val adPerformance: AdPerformance
    abstract override val adType: AdType

    /**
     * Every parameter has a default, so Disabled() can be built with no arguments; it converts to
     * DisabledAdConfig.
     */
    data class Disabled(
        override val adUx: AdUx = AdUx(),
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType()
    ) : AdConfig()

    /**
     * adUnit, sizes, gdprConsent and consents have no defaults and must be given; the targeting
     * maps default to empty, and location and headerBidding default to null.
     */
    data class Dfp(
        val adUnit: String,
        val sizes: List<Size>,
        val gdprConsent: String,
        val consents: Consents,
        val targeting: Map<String, String> = mapOf(),
        val deviceTargetingMappings: Map<String, String> = mapOf(),
        val location: Location? = null,
        val headerBidding: HeaderBidding? = null,
        override val adUx: AdUx = AdUx(),
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType()
    ) : AdConfig()

    /**
     * Its fields are passed by position to TeadsAdConfig, so reordering them here or there
     * silently swaps arguments of the same type.
     */
    data class Teads(
        val pageUrl: String,
        val validationMode: Boolean,
        override val adUx: AdUx = AdUx(),
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType()
    ) : AdConfig()

    /**
     * memberId may be null, and targetingArrayKeys must be given even though targeting defaults to
     * empty; externalUserIds holds this package's PrivivanExternalUserId and is rebuilt as the
     * Privivan module's type on conversion.
     */
    data class Privivan(
        val memberId: Int?,
        val inventoryCode: String,
        val sizes: List<Size>,
        val targeting: Map<String, String> = mapOf(),
        val targetingArrayKeys: List<String>,
        val targetingFilterKeys: List<String>? = null,
        val deviceTargetingMappings: Map<String, String> = mapOf(),
        val consents: Consents,
        val headerBidding: HeaderBidding? = null,
        val nativeAdConfig: NativeAdConfig = NativeAdConfig(),
        val userIds: Map<String, String>,
        val preferredPublisherId: List<String>,
        val externalUserIds: List<PrivivanExternalUserId>,
        override val adUx: AdUx = AdUx(),
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType()
    ) : AdConfig()

    /**
     * Holds only the creative URL plus the shared values, all copied into OpenMeasurementAdConfig.
     */
    data class OpenMeasurement(
        val creativeUrl: String,
        override val adUx: AdUx = AdUx(),
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType()
    ) : AdConfig()

    /**
     * The suppression covers the final as T, which the compiler cannot check because T is erased
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AdConfigModel> toAdConfigModel(): T {
        // The caller must choose a T that matches the variant. For example,
        // toAdConfigModel<DfpAdConfig>() on a Dfp returns its DfpAdConfig. The same call on a
        // Teads passes this cast but fails with ClassCastException where the caller uses the
        // result as DfpAdConfig.
        return when (this) {
            is Disabled -> DisabledAdConfig(adUx, adPerformance, adType)
            is Dfp -> DfpAdConfig(
                adUnit = this.adUnit,
                sizes = this.sizes,
                gdprConsent = this.gdprConsent,
                consents = this.consents,
                targeting = this.targeting,
                deviceTargetingMappings = this.deviceTargetingMappings,
                location = this.location,
                headerBidding = this.headerBidding,
                adUx = this.adUx,
                adPerformance = this.adPerformance,
                adType = this.adType
            )
            is Teads -> TeadsAdConfig(pageUrl, validationMode, adUx, adPerformance, adType)
            is Privivan -> PrivivanAdConfig(
                memberId = this.memberId,
                inventoryCode = this.inventoryCode,
                sizes = this.sizes,
                targeting = this.targeting,
                targetingArrayKeys = this.targetingArrayKeys,
                targetingFilterKeys = this.targetingFilterKeys,
                deviceTargetingMappings = this.deviceTargetingMappings,
                consents = this.consents,
                headerBidding = this.headerBidding,
                nativeAdConfig = this.nativeAdConfig,
                userIds = this.userIds,
                preferredPublisherId = this.preferredPublisherId,
                // converted to the Privivan module's own external user id type
                externalUserIds = this.externalUserIds.map {
                    // The fully qualified name is needed because the unqualified
                    // PrivivanExternalUserId resolves to the type in this package, which is what the
                    // list holds.
                    be.pellatix.advertising.banner.privivan.model.PrivivanExternalUserId(it.userIdSource, it.preferredUserId)
                },
                adUx = this.adUx,
                adPerformance = this.adPerformance,
                adType = this.adType
            )
            is OpenMeasurement -> OpenMeasurementAdConfig(
                creativeUrl = this.creativeUrl,
                adUx = this.adUx,
                adPerformance = this.adPerformance,
                adType = this.adType
            )
        } as T
    }
}
