package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
enum class ContentMode {
    /**
     * Constant names are lowercase, and name() and valueOf() use them exactly as written.
     */
    fit, fill;
}
