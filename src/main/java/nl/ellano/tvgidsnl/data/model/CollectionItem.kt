/*
 * Holds one entry of a collection response as Gson reads it from JSON. type is a CollectionType,
 * item carries a single CollectionItemData and items a list of CollectionListItemData, and the
 * remaining fields are optional metadata. Extending BaseModel supplies its cache time.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

data class CollectionItem (
        val type: CollectionType?,
        val item: CollectionItemData?,
        val items: List<CollectionListItemData>?,
        val branded: Boolean? = null,
        val tags: MutableList<String>? = null,
        val id: Long? = null,
        val title: String? = null,
        val itemCount: String? = null,
        @SerializedName("campaign_id") val campaignID: Long? = null,
        val labels: MutableList<String>? = null,
        val shareText: String? = null,
        val description: String? = null,
        val subtitle: String? = null,
        val image: String? = null,
        val link: String? = null,
        val content: String? = null,
        val slot: Int? = null,
        val name: String? = null
): BaseModel() {
    /**
     * Returns a fixed 3600000, whatever the entry holds.
     */
    override fun getCacheTime(): Long {
        return 3600000
    }
}
