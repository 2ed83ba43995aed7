/*
 * Builds its own list of day cells from the Day enum instead of taking items from the caller.
 */
package nl.ellano.tvgidsnl.gids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.gids.adapter.delegate.DayCellDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.DayCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * This adapter is responsible for showing the day selection
 */
class DaySelectionAdapter(context: Context?) :
    LegacyListDelegationAdapter<List<DayCellModel>>() {

    init {
        delegatesManager.addDelegate(DayCellDelegate(context))
        // Every Day constant except UNKNOWN becomes one DayCellModel, kept in enum declaration
        // order.
        val list = Day.values().filter{it != Day.UNKNOWN}.map { DayCellModel(it) }
        setItems(list)
    }
}
