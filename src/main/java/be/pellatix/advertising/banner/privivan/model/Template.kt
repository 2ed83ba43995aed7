package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

/**
 * A product's template: the native template [name] applies when one of the condition groups
 * fully matches, or always when there are none.
 */
@Serializable
data class Template(
    val name: String? = null,
    val conditionGroups: List<List<Condition>> = listOf(),
)
