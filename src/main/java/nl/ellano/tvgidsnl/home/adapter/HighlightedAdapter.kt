/*
 * Builds a delegation adapter for highlighted content by registering delegates for highlighted
 * tips, tip list items and dividers with the delegates manager, then handing over the cell models
 * as its data.
 */
package nl.ellano.tvgidsnl.home.adapter

import android.content.Context

import nl.ellano.tvgidsnl.detail.adapter.delegate.TipListItemDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.home.adapter.delegate.HighlightedTipDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class HighlightedAdapter(context: Context, items: List<BaseCellModel>, contentInteractionInterface : HomeAdapter.ContentInteractionInterface?) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    init {
        with(delegatesManager) {
            addDelegate(HighlightedTipDelegate(context,contentInteractionInterface))
            addDelegate(TipListItemDelegate(context, true, contentInteractionInterface))
            addDelegate(DividerDelegate(context))
        }

        // Items are set only after every delegate is registered, so each cell model can be matched
        // to a delegate when first bound.
        this.setItems(items)
    }
}
