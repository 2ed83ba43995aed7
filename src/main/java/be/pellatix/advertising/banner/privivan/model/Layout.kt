package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

/** Direction in which a rating lays out its stars. */
@Serializable
enum class Layout {
    horizontal, vertical
}
