/*
 * Serializable pairing of a domain string with integer DSA parameters.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.Serializable

@Serializable
data class DSATransparency(
    val domain: String,
    val dsaParams: ArrayList<Int>,
)
