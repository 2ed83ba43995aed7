/*
 * Holds a search response as a list of suggestion strings, a list of typed results and an optional
 * metadata map that defaults to null.
 */
package nl.ellano.tvgidsnl.data.model

import nl.ellano.tvgidsnl.data.model.types.SearchResultType

data class SearchResultSet(
    val suggestions: List<String>,
    val results: List<Result>,
    val meta: Map<String, Any>? = null
) {
    /**
     * One search hit; only id, type and title are non-null, and every other field may be absent.
     */
    data class Result(
        val id: String,
        val type: SearchResultType,
        val title: String,
        val year: Int?,
        val image: String?,
        val category: String?,
        val seasons: String?,
        val genre: String?,
        val startTime: String?,
        val endTime: String?
    )
}
