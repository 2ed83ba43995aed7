package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

/**
 * Both fields default, so an empty object decodes to defaultColor.
 */
@Serializable
data class Color(
    val light: String = "#00000000",
    val dark: String = "#00000000",
) {
    companion object {
        /**
         * Shared instance; equal to any Color built with both defaults.
         */
        val defaultColor: Color = Color()

        /** Fully transparent in both themes, for controls that show only their icon. */
        val transparent: Color = Color("#00000000", "#00000000")
    }
}
