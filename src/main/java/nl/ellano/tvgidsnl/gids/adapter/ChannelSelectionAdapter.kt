/*
 * Lists text rows, selectable channels and dividers from one list of cell models, and the delegate
 * for each row's kind draws that row.
 */
package nl.ellano.tvgidsnl.gids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.gids.adapter.delegate.ChannelSelectionDelegate
import nl.ellano.tvgidsnl.gids.adapter.delegate.TextDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * This adapter shows the channel selection in the gids when mandatory selection is used.
 */
class ChannelSelectionAdapter(
    context: Context,
    items: List<BaseCellModel>?,
    listener: SelectionChangeListener?
) :
    LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * Only the channel delegate gets the listener, so text and divider rows cannot raise selection
     * changes.
     */
    init {
        delegatesManager.addDelegate(TextDelegate(context))
        delegatesManager.addDelegate(ChannelSelectionDelegate(context, listener))
        delegatesManager.addDelegate(DividerDelegate(context))
        setItems(items)
    }

    /**
     * The callback carries no arguments, so it does not say which channel changed.
     */
    interface SelectionChangeListener{
        fun onSelectionChanged()
    }
}
