/*
 * Gson target for each element of CollectionItem.items, describing a listing with an optional
 * channel, a start and end value and media links. Every constructor parameter defaults to null,
 * and it gives a cache time through BaseModel.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

/**
 * main_id, campaign_id and duration_text map JSON snake_case keys onto camelCase properties.
 */
class CollectionListItemData (
        @SerializedName("main_id") val mainId: Long? = null,
        val title: String? = null,
        val category: String? = null,
        val subcategory: String? = null,
        val description: String? = null,
        val trailer: String? = null,
        @SerializedName("campaign_id") val campaignID: String? = null,
        val start: Long? = null,
        val end: Long? = null,
        val permalink: String? = null,
        val metaData1: String? = null,
        val metaData2: String? = null,
        val metaData3: String? = null,
        val genre: Array<String>? = null,
        val image: String? = null,
        val cover: String? = null,
        @SerializedName("duration_text") val durationText: String? = null,
        val channel: CollectionChannel? = null,
        val subtitle: String? = null,
        val relative: String? = null,
        val link: String? = null
): BaseModel() {
    /**
     * The same 3600000 constant that CollectionItem and HomeData return.
     */
    override fun getCacheTime(): Long {
        return 3600000
    }
}
