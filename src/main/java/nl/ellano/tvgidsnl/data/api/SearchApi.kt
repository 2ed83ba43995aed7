/*
 * Declares two suspend Retrofit calls on v6/appsearch/: one without a query for popular results
 * and one with q set.
 */
package nl.ellano.tvgidsnl.data.api

import nl.ellano.tvgidsnl.data.response.SearchResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("v6/appsearch/")
    suspend fun getPopularSearchResults(): SearchResponse

    @GET("v6/appsearch/")
    suspend fun getSearchResultsForQuery(@Query("q") query: String): SearchResponse
}
