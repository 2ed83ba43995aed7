package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

data class CollectionDetailResponse(
    @SerializedName("data")
    var data: CollectionDetails? = null
) : BaseModel() {
    /**
     * Cached for 60 * 60 * 1000 = 3,600,000 ms.
     */
    override fun getCacheTime(): Long {
        return (1 * 60 * 60 * 1000).toLong() // 1 hour
    }
}
