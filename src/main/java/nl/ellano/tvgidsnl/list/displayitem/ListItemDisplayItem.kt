/*
 * Wraps a HomeListItem as a list cell and supplies the metadata text and visibility flags that its
 * row binding reads.
 */
package nl.ellano.tvgidsnl.list.displayitem

import nl.ellano.tvgidsnl.data.model.HomeListItem
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class ListItemDisplayItem(
    val item: HomeListItem
) : BaseCellModel(), DelegateDisplayItem {
    /**
     * A null mainId falls back to an empty string as the identifier.
     */
    override fun getItemIdentifier(): Any = item.mainId ?: ""

    /**
     * Built from this item's own metadata fields rather than the argument; nulls are dropped, so
     * "Film", null, "Drama" gives "Film • Drama".
     */
    fun getMetaDataText(viewData: ListItemDisplayItem) =
        arrayListOf(item.metaData1, item.metaData2, item.metaData3).filterNotNull()
            .joinToString(" • ")

    fun isNumberVisible(viewData: ListItemDisplayItem): Boolean {
        return viewData.item.number != null
    }

    fun isTrailerVisible(viewData: ListItemDisplayItem): Boolean {
        return viewData.item.trailer != null
    }
}
