/*
 * Serializable pairing of a name with a NativeAdModel template.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class NativeTemplate(
    val name: String,
    val template: NativeAdModel
)
