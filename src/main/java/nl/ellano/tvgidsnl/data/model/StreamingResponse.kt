/*
 * Groups watch options into streaming, buy and rental arrays alongside paging info, and sets a
 * fixed cache time through the BaseModel override.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StreamingResponse : BaseModel(), Serializable {

    @SerializedName("page")
    val page: WatchOptionsPage? = null

    @SerializedName("streaming")
    val streaming: Array<Streaming>? = null

    @SerializedName("buy")
    val buy: Array<Streaming>? = null

    @SerializedName("rental")
    val rental: Array<Streaming>? = null

    /**
     * Nested object of this same type under the "data" key, so one response can wrap another.
     */
    @SerializedName("data")
    val data: StreamingResponse? = null


    /**
     * Returns 3,600,000, which is one hour when read as milliseconds.
     */
    override fun getCacheTime(): Long =
        (3600000).toLong() // 1 hour
}
