/*
 * Gson maps the JSON keys onto these fields; every field is nullable, defaults to null, and is
 * Serializable.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SeasonInfo : Serializable {

    @SerializedName("season")
    val season: String? = null

    @SerializedName("episodes")
    val episodes: String? = null

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("year")
    val year: Int? = null
}
