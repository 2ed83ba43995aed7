package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only campaign_id is renamed; the other JSON keys must match the property names exactly. Gson can
 * build this without calling the constructor, so items or tags may be null when the JSON omits
 * them.
 */
data class CollectionDetails(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val intro: String?,
    val image: String?,
    val url: String?,
    val items: List<CollectionItem>,
    val tags: List<Tag>,
    val adverts: Boolean?,
    val ctstag: String?,
    @SerializedName("campaign_id") val campaignId: String?,
    val itemCount: Long?
) : BaseModel() {
    /**
     * Cached for 3,600,000 ms.
     */
    override fun getCacheTime(): Long {
        return (1 * 60 * 60 * 1000).toLong() // 1 hour
    }
}
