/*
 * Serializable named product; its templates list decodes as empty when absent.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val name: String,
    val templates: List<Template> = listOf()
)
