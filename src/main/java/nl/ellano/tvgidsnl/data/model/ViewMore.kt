/*
 * A titled section with a link, a "more" string and an array of entries, all nullable.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ViewMore : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("more")
    val more: String? = null

    /**
     * Null when the "items" key is missing, not an empty array.
     */
    @SerializedName("items")
    val items: Array<ViewMoreItems>? = null
}
