/*
 * Holds ad configuration entries by name, each kept as unparsed JSON.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class AdConfigResponse : BaseModel() {
    @SerializedName("configs")
    val configs: Map<String, JsonElement>? = null

    override fun getCacheTime(): Long {
        // Computed in Int as 3,600,000 ms, then widened to Long.
        return (1 * 60 * 60 * 1000).toLong() // 1 hour
    }
}
