package be.pellatix.advertising.banner.leadform

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Contains the output, the form data and the auction id of a lead form submission
 */
@Serializable
data class Submission(
    val output: JsonElement,
    val formData: JsonElement,
    val auctionId: String,
)
