package nl.ellano.tvgidsnl.gids.adapter

import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.gids.NuStraksFragment
import nl.ellano.tvgidsnl.gids.adapter.delegate.ChannelDelegate
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerVerticalDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter

/**
 * This adapter is connected to [NuStraksFragment] and provides views for channel logos and programs.
 */
class ChannelProgramAdapter(
    activity: MainActivity,
    items: List<BaseCellModel>,
    recyclerPool: RecyclerView.RecycledViewPool,
    fragmentInteractionInterface: NuStraksFragment.FragmentInteractionInterface?
) : LegacyListDelegationAdapter<List<BaseCellModel>>() {

    /**
     * The shared recycled view pool lets the channel rows reuse views between them.
     */
    private val mChannelViewDelegate = ChannelDelegate(activity, fragmentInteractionInterface, recyclerPool)
    private val mDividerVerticalDelegate = DividerVerticalDelegate(activity)

    init {
        delegatesManager.addDelegate(mChannelViewDelegate)
        delegatesManager.addDelegate(mDividerVerticalDelegate)
        setItems(items)
    }

    /**
     * Tells each visible channel view to update its currently-shown-program for the given time.
     */
    fun showTime(time: Long?, position: Int) {
        // Passes the time as a payload to every item, dividers included, so bound views update
        // their shown program without a full rebind.
        notifyItemRangeChanged(0, itemCount, time)
    }
}
