/*
 * Holds the search screen's observable state: query text starting empty, the latest result set
 * starting unset, and a loading flag starting false.
 */
package nl.ellano.tvgidsnl.searchv2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import nl.ellano.tvgidsnl.data.model.SearchResultSet

data class SearchV2ViewData(
    val query: ObservableField<String> = ObservableField(""),
    val lastSearchResult: ObservableField<SearchResultSet> = ObservableField(),
    val loading: ObservableBoolean = ObservableBoolean(false)
)
