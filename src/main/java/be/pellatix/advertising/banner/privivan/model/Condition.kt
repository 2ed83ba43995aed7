/*
 * Serializable record of three strings, none with a default, so all are required.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class Condition(
    val comparer: String,
    val field: String,
    val value: String,
)
