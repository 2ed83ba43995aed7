/*
 * Renders a list of program cells, dividers and ads, and reports taps on a program through
 * ProgramCellListener.
 */
package nl.ellano.tvgidsnl.gids.adapter

import android.content.Context
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.gids.adapter.delegate.ProgramCellDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * This adapter provides views for programs, it also handles ads.
 */
class ProgramAdapter(
    context: Context,
    items: List<BaseCellModel>?,
    listener: ProgramCellListener?
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * The callback receives the tapped program together with the full program list.
     */
    interface ProgramCellListener {
        fun onProgramClicked(program: Program, allPrograms: List<Program>)
    }

    /**
     * Only the program delegate gets the listener; the divider and ad delegates do not receive it.
     */
    init {
        delegatesManager.addDelegate(ProgramCellDelegate(context, listener))
        delegatesManager.addDelegate(DividerDelegate(context))
        delegatesManager.addDelegate(AdCellDelegate(context))
        setItems(items)
    }
}
