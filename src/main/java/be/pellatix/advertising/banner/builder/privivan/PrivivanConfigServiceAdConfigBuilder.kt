/*
 * Builds the runtime Privivan ad configuration from the config-service model plus the caller's
 * consents, client targeting and user ids. Targeting is merged from three maps, and numeric ids
 * and sizes are converted to Int. The Android-specific inventory code, targeting and filter keys
 * are used. The header bidding, native, UX, performance and ad-type sections each go to their own
 * injected sub-builder. Each sub-builder has a default, so callers may pass none and tests may
 * swap any of them.
 */
package be.pellatix.advertising.banner.builder.privivan

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.filterNotNullValues
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceHeaderBiddingBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceNativeAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class PrivivanConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val configServiceAdTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder(),
    private val configServiceHeaderBiddingBuilder: ConfigServiceHeaderBiddingBuilder = ConfigServiceHeaderBiddingBuilder(),
    private val configServiceNativeAdConfigBuilder: ConfigServiceNativeAdConfigBuilder = ConfigServiceNativeAdConfigBuilder()
) : PrivivanAdConfigBuilder<ConfigServiceAdConfig.Privivan> {

    /**
     * Holds no state between calls. The consents and userIds arguments pass through unchanged,
     * while everything else comes from staticConfig or the sub-builders.
     */
    override fun build(
        staticConfig: ConfigServiceAdConfig.Privivan,
        consents: Consents,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig.Privivan {
        // Later putAll calls overwrite earlier keys, so Android targeting beats client targeting,
        // which beats static targeting. For example, static a=1, client a=2 and android a=3 yields
        // a=3. filterNotNullValues runs only after all three maps are merged.
        val targeting =
            staticConfig.targeting.toMutableMap().apply {
                putAll(clientTargeting)
                putAll(staticConfig.targetingAndroid)
            }.filterNotNullValues()

        // A missing memberId stays null instead of failing. A present one goes through toInt, as
        // do every size's width and height.
        return AdConfig.Privivan(
            memberId = staticConfig.memberId?.toInt(),
            inventoryCode = staticConfig.inventoryCodeAndroid,
            sizes = staticConfig.sizes.map {
                // One Size per config entry, kept in the same order.
                Size(
                    width = it.width.toInt(),
                    height = it.height.toInt()
                )
            },
            targeting = targeting,
            targetingArrayKeys = staticConfig.targetingArrayKeys,
            targetingFilterKeys = staticConfig.targetingFilterKeysAndroid,
            deviceTargetingMappings = staticConfig.deviceTargetingMappings,
            consents = consents,
            headerBidding = configServiceHeaderBiddingBuilder.build(staticConfig.headerBidding),
            nativeAdConfig = configServiceNativeAdConfigBuilder.build(staticConfig.nativeAdConfig),
            userIds = userIds,
            preferredPublisherId = staticConfig.preferredPublisherId,
            externalUserIds = staticConfig.externalUserIds,
            adUx = configServiceAdUxBuilder.build(staticConfig.ux),
            adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
            adType = configServiceAdTypeBuilder.build(staticConfig.adType)
        )
    }
}
