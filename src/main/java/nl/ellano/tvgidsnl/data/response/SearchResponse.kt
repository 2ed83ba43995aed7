/*
 * Holds a Gson-read search payload of suggestion strings and typed results, and turns it into a
 * SearchResultSet. toSearchResult keeps the suggestions as they are and maps each ResultResponse
 * to a SearchResultSet.Result, copying fields by name. Numeric start and end times become text
 * through getTimeText, and the inherited meta is passed along.
 */
package nl.ellano.tvgidsnl.data.response

import com.google.gson.annotations.SerializedName
import nl.ellano.tvgidsnl.data.model.BaseModel
import nl.ellano.tvgidsnl.data.model.SearchResultSet
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import nl.ellano.tvgidsnl.ext.getTimeText

data class SearchResponse(
    @SerializedName("data") val data: Data
) : BaseModel() {

    data class Data(
        @SerializedName("suggestions") val suggestions: List<String>,
        @SerializedName("results") val results: List<ResultResponse>
    )


    /**
     * startTime is read from the key startTime, start or s, and endTime from endTime, end or e.
     * Either stays null when none of its keys is present.
     */
    data class ResultResponse(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: SearchResultType,
        @SerializedName("title") val title: String,
        @SerializedName("year") val year: Int?,
        @SerializedName("image") val image: String?,
        @SerializedName("genre") val genre: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("seasons") val seasons: String?,
        @SerializedName("startTime", alternate = ["start", "s"]) val startTime: Long?,
        @SerializedName("endTime", alternate = ["end", "e"]) val endTime: Long?
    )

    /**
     * The cache time for this response is zero.
     */
    override fun getCacheTime() = 0L

    fun toSearchResult(): SearchResultSet = SearchResultSet(
        suggestions = data.suggestions,
        results = data.results.map {
            // Each time is turned into a String before getTimeText. The safe calls keep a missing
            // time null, so a result without endTime gets a null endTime.
            SearchResultSet.Result(
                id = it.id,
                type = it.type,
                title = it.title,
                year = it.year,
                image = it.image,
                seasons = it.seasons,
                category = it.category,
                genre = it.genre,
                startTime = it.startTime?.toString()?.getTimeText(),
                endTime = it.endTime?.toString()?.getTimeText()
            )
        },
        meta = meta
    )
}
