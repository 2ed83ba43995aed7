package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.base.model.NativeAdConfig

/**
 * Data class, so equality and copy() cover every field. headerBidding is nullable but has no
 * default, so callers must pass it, even as null. Only adUx, adPerformance and adType are part of
 * AdConfigModel.
 */
data class PrivivanAdConfig(
    val memberId: Int? = null,
    val inventoryCode: String,
    val sizes: List<Size>,
    val targeting: Map<String, String> = mapOf(),
    val targetingArrayKeys: List<String> = listOf(),
    val targetingFilterKeys: List<String>? = null,
    val deviceTargetingMappings: Map<String, String> = emptyMap(),
    val consents: Consents,
    val headerBidding: HeaderBidding?,
    val nativeAdConfig: NativeAdConfig,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType,
    val userIds: Map<String, String> = mapOf(),
    val preferredPublisherId: List<String> = listOf(),
    val externalUserIds: List<PrivivanExternalUserId> = listOf(),
) : AdConfigModel
