/*
 * Fills the time line of the guide with padding cells and time cells taken from the given list.
 */
package nl.ellano.tvgidsnl.gids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.gids.adapter.delegate.HorizontalPaddingDelegate
import nl.ellano.tvgidsnl.gids.adapter.delegate.TimeItemDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * This adapter displays the time line in the EPG. This line is positioned above the programs.
 */
class TimelineAdapter(context: Context, items: List<BaseCellModel>?) :
    LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * Fixed view-type ids for the two delegates, public so that other code can refer to them.
     */
    companion object {
        const val VIEW_TYPE_PAD = 0
        const val VIEW_TYPE_TIME = 1
    }

    init {
        // Delegates are registered under these explicit ids instead of automatically assigned
        // ones, with padding as 0 and time as 1.
        delegatesManager.addDelegate(VIEW_TYPE_PAD, HorizontalPaddingDelegate(context))
        delegatesManager.addDelegate(VIEW_TYPE_TIME, TimeItemDelegate(context))
        setItems(items)
    }
}
