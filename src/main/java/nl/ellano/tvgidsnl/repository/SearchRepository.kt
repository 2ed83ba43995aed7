/*
 * Returns search results as LiveData: it picks popular results or a query search, then converts
 * the SearchResponse with toSearchResult.
 */
package nl.ellano.tvgidsnl.repository

import androidx.lifecycle.LiveData
import nl.ellano.tvgidsnl.data.Api
import nl.ellano.tvgidsnl.data.model.SearchResultSet
import nl.ellano.tvgidsnl.data.response.SearchResponse

object SearchRepository : BaseRepository() {

  fun getSearchResults(query: String?): LiveData<DataResourceStatus<SearchResultSet>> {
    return apiLiveDataWithResult {
      // Without a query the popular results are shown instead
      val response: SearchResponse = if (query.isNullOrEmpty()) {
        Api.searchService.getPopularSearchResults()
      } else {
        // Here query is smart-cast to non-null, and a blank query such as " " is not empty, so it
        // still takes this branch.
        Api.searchService.getSearchResultsForQuery(query)
      }

      response.toSearchResult()
    }
  }

}
