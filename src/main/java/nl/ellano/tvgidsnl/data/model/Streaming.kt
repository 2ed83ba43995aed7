/*
 * Describes one watch option read by Gson, with an optional deeplink, note, price label and nested
 * channel.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Streaming : Serializable {
    @SerializedName("deeplink")
    val deeplink: String? = null

    @SerializedName("note")
    val note: String? = null

    @SerializedName("id")
    val id: Int? = null

    /**
     * The Kotlin name keeps the JSON key's underscore form.
     */
    @SerializedName("price_label")
    val price_label: String? = null

    @SerializedName("channel")
    val channel: NewChannel? = null
}
