/*
 * Wraps a collection item as a display cell, handing its meta to the base cell model.
 */
package nl.ellano.tvgidsnl.collection

import nl.ellano.tvgidsnl.data.model.CollectionItem
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class CollectionItemModel(
        val item: CollectionItem
) : BaseMetaCellModel(item.meta), DelegateDisplayItem {

        override fun getItemIdentifier(): Any {
                // Items whose inner item or id is null all share the same fallback identifier.
                return item.item?.id ?: ""
        }
}
