package be.pellatix.advertising.banner.base.model

/**
 * The kinds of demand an ad request accepts.
 */
data class AdType(
    val banner: Boolean = true,
    val native: Boolean = false,
    val video: Boolean = false
)
