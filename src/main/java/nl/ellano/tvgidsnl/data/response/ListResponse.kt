/*
 * Holds a list payload that Gson reads from the JSON "data" object, and copies it into a HomeList.
 * Each Data field is read from the JSON key named in its SerializedName. toList passes every Data
 * field, plus the meta inherited from BaseModel.
 */
package nl.ellano.tvgidsnl.data.response

import com.google.gson.annotations.SerializedName
import nl.ellano.tvgidsnl.data.model.BaseModel
import nl.ellano.tvgidsnl.data.model.HomeList
import nl.ellano.tvgidsnl.data.model.HomeListItem

class ListResponse(
    @SerializedName("data") val data: Data
) : BaseModel() {

    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String,
        @SerializedName("items") val items: List<HomeListItem>,
        @SerializedName("title") val title: String,
        @SerializedName("shareText") val shareText: String,
        @SerializedName("description") val description: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("long_description") val longDescription: String,
        @SerializedName("image") val image: String
    )

    /**
     * The cache time for this response is zero.
     */
    override fun getCacheTime() = 0L

    /**
     * Arguments are positional, so their order must match the HomeList constructor. Several of
     * them are Strings, such as title, shareText and description, so a swap would still compile
     * but put values in the wrong fields.
     */
    fun toList() = HomeList(
        data.id,
        data.type,
        data.items,
        data.title,
        data.shareText,
        data.description,
        data.subtitle,
        data.longDescription,
        data.image,
        meta
    )
}
