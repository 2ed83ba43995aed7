/*
 * A link plus a count, filled by Gson from the "link" and "count" keys.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StreamingMore : Serializable {
    @SerializedName("link")
    val link: String? = null
    @SerializedName("count")
    val count: Int? = null
}
