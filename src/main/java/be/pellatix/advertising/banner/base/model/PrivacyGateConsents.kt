/*
 * Holds ad consent choices, serializable by kotlinx.serialization and Java; defaults grant every
 * consent and leave ad-free off.
 */
package be.pellatix.advertising.banner.base.model

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyGateConsents(
    val showGoogleAds: Boolean = true,
    val shareAdTargetingParams: Boolean = true,
    val shareAdDeviceProperties: Boolean = true,
    val shareAdDeviceTargetingParams: Boolean = true,
    val adFree: Boolean = false,
) : java.io.Serializable
