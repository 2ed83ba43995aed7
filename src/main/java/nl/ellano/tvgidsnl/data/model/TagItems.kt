/*
 * Gson maps the JSON title, link and id keys onto nullable fields that default to null.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TagItems : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("id")
    val id: Int? = null
}
