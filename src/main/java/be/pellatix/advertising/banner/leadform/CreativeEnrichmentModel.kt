/*
 * Holds deserialized enrichment for a creative, where an absent leadgen object leaves leadgen
 * null.
 */
package be.pellatix.advertising.banner.leadform

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class CreativeEnrichmentModel(
    val leadgen: Leadgen? = null,
) {
    /**
     * The JSON key template fills product, and a missing submitUrl becomes null.
     */
    @Serializable
    data class Leadgen(
        @SerialName("template")
        val product: String,
        val data: Map<String, String>,
        val output: JsonElement,
        val submitUrl: String? = null,
    )
}
