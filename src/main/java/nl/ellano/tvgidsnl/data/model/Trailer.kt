/*
 * Holds one nullable string read from the "yt_id" key.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Trailer : Serializable {
    @SerializedName("yt_id")
    val yt_id: String? = null
}
