/*
 * Serializable four-sided padding in Doubles; any side missing from input decodes as 0.0.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class Padding(
    val left: Double = 0.0,
    val top: Double = 0.0,
    val right: Double = 0.0,
    val bottom: Double = 0.0
)
