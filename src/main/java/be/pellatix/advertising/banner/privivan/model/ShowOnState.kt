package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

/**
 * The video states in which a video control shows. The names are lowercase as written.
 */
@Serializable
enum class ShowOnState {
    playing, interacted, paused, completed, initial, failed;
}
