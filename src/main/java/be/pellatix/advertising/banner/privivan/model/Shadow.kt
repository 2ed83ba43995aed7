/*
 * Serializable shadow; a missing offset stays null, blur defaults to 0 and color to Color().
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class Shadow(
    val offset: Point? = null,
    val blur: Float = 0f,
    val color: Color = Color()
)
