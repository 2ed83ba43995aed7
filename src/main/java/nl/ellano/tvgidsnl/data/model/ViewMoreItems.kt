/*
 * One entry in a ViewMore section, with id, link, image, title, text and labels, all nullable and
 * filled by Gson.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ViewMoreItems : Serializable {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("text")
    val text: String? = null

    /**
     * The labels are a plain string array; a missing key leaves it null.
     */
    @SerializedName("labels")
    val labels: Array<String>? = null
}
