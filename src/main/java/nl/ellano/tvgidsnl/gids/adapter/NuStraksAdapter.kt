/*
 * Shows program cells and ads, and lets the screen change which moment the program cells show
 * through setSelectedTime. The cell delegate receives the NuStraksInteractor, which carries
 * program and channel actions back out.
 */
package nl.ellano.tvgidsnl.gids.adapter

import android.content.Context
import java.util.Calendar
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.gids.adapter.delegate.NuStraksCellDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

class NuStraksAdapter(
    context: Context,
    items: List<BaseCellModel>?,
    interactor: NuStraksInteractor?
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * One call reports a chosen program together with its channel id, and the other asks for a
     * whole channel to be shown.
     */
    interface NuStraksInteractor {
        fun onProgramClicked(program: Program, channelId: String)
        fun onShowChannel(channelId: String)
    }

    /**
     * Kept as a field because setSelectedTime has to reach it after construction.
     */
    private val cellDelegate = NuStraksCellDelegate(context, interactor)

    init {
        delegatesManager.addDelegate(cellDelegate)
        delegatesManager.addDelegate(AdCellDelegate(context))
        setItems(items)
    }

    /**
     * A null calendar throws; this method only passes the time on and does not itself trigger a
     * list refresh.
     */
    fun setSelectedTime(calendar: Calendar?) {
        cellDelegate.setTimeToDisplay(calendar!!)
    }

}
