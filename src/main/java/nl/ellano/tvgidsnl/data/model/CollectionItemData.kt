/*
 * Gson target for the single object in CollectionItem.item, with snake_case keys mapped to
 * camelCase properties.
 */
package nl.ellano.tvgidsnl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike CollectionItem, this reads campaign_id as a String, and as a plain class its equality is
 * by reference.
 */
class CollectionItemData (
        val id: Int?,
        val title: String?,
        val subtitle: String?,
        val category: String?,
        @SerializedName("campaign_id") val campaignID: String?,
        @SerializedName("external_campaign") val externalCampaign: String?,
        val description: String?,
        val image: String?,
        val url: String?,
        val permalink: String?,
        val cover: String?,
        val year: String? = null
)
