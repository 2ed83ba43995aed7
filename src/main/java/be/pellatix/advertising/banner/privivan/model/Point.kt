/*
 * Serializable x/y pair of Floats; decoding needs both fields present.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val x: Float,
    val y: Float
)
