/*
 * Adapter delegate that renders the ChannelModel entries of a mixed BaseCellModel list as
 * ChannelViewHolder rows, inflating ItemChannelBinding with one inflater built from the activity.
 * Binding takes one of two paths: a Long first payload only pushes a new initial start time into
 * the holder, while any other bind runs the full bind with the shared recycled view pool. Attach,
 * detach and recycle callbacks are passed on to the holder, and the casts assume each holder came
 * from this delegate.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.databinding.ItemChannelBinding
import nl.ellano.tvgidsnl.gids.ChannelViewHolder
import nl.ellano.tvgidsnl.gids.NuStraksFragment
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel

/**
 * Channel adapter delegate
 */
class ChannelDelegate(
    private val mActivity: MainActivity,
    private val mFragmentInteractionInterface: NuStraksFragment.FragmentInteractionInterface?,
    private val mRecyclerPool: RecyclerView.RecycledViewPool
) : AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mActivity)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        // Claims only positions whose model is a ChannelModel, so other BaseCellModel kinds in the
        // same list are left for other delegates.
        return items[position] is ChannelModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChannelBinding.inflate(mInflater, parent, false)
        return ChannelViewHolder(
            mActivity,
            binding,
            mFragmentInteractionInterface
        )
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val item = items[position] as ChannelModel
        val channelViewHolder = holder as ChannelViewHolder
        // Only the first payload is inspected; for example, a change notified with payload 123L
        // updates just the start time and skips rebinding the channel.
        if (payloads.isNotEmpty() && payloads[0] is Long) {
            // Update of the initial start time
            channelViewHolder.setInitialStartTime(payloads[0] as Long)
        } else {
            // An empty payload list or a non-Long first payload leads to a full bind, which
            // receives the same pool for every row.
            channelViewHolder.bind(position, item.channel, mRecyclerPool)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as ChannelViewHolder).attach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ChannelViewHolder).detach()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ChannelViewHolder).recycled()
    }
}
