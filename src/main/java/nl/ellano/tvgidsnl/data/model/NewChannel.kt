/*
 * Serializable channel read through Gson; isDefault falls back to false, while every other field
 * stays null when missing.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewChannel : Serializable{
    @SerializedName("color")
    val color: String? = null
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("isDefault")
    val isDefault: Boolean = false
    @SerializedName("logo")
    val logo: String? = null
    @SerializedName("name")
    val name: String? = null
}
