/*
 * Wraps one search result together with its click callback for the search adapter. The result id
 * serves as the item's identity, and getMetadata builds the row's subtitle text.
 */
package nl.ellano.tvgidsnl.searchv2.displayitem

import android.content.Context
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.SearchResultSet
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class SearchResultDisplayItem(
  val searchResult: SearchResultSet.Result,
  val itemClickListener: (SearchResultSet.Result) -> Unit
) : DelegateDisplayItem {

  override fun getItemIdentifier(): Any {
    return searchResult.id
  }

  /**
   * Reads the searchResult argument, not the property. For a MainItem with category "Film", genre
   * "Drama", year 2020, no seasons and a blank startTime, nulls and blanks are dropped and the
   * result is "Film • Drama • 2020".
   */
  fun getMetadata(context: Context, searchResult: SearchResultSet.Result): String {
    return when (searchResult.type) {
      SearchResultType.MainItem -> listOf(
        searchResult.category,
        searchResult.genre,
        searchResult.year?.toString(),
        searchResult.seasons?.let {
          // Any exception from the number conversion or the plural lookup leaves the season part
          // out instead of failing the whole subtitle.
          try {
            context.resources.getQuantityString(R.plurals.season, it.toInt(), it.toInt())
          } catch (e: Exception) {
            null
          }
        },
        searchResult.startTime
      ).filterNotNull()
        .filter { it.isNotBlank() }
        .joinToString(" \u2022 ")
      SearchResultType.Provider -> context.getString(R.string.search_result_streaming_provider)
      SearchResultType.Channel -> context.getString(R.string.search_result_channel)
      SearchResultType.Article -> context.getString(R.string.search_result_article)
    }
  }
}
