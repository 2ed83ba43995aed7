/*
 * Gson-mapped, Java-serializable provider entry that pairs an id and a type string with its
 * channel.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Provider(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("channel")
    val channel: NewChannel
) : Serializable
