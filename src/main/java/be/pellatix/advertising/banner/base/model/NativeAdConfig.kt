package be.pellatix.advertising.banner.base.model

/**
 * How native ads are rendered: the call-to-action text and the template to fall back on.
 */
data class NativeAdConfig(
    val callToActionCharacterFilter: String? = null,
    val callToActionDefaultText: String? = null,
    val rendererId: Int? = null,
    val fallbackTemplate: String? = null
)
