package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

/**
 * Width and height in dp; a missing one leaves that side unconstrained.
 */
@Serializable
data class Size(
    val width: Int? = null,
    val height: Int? = null,
)
