/*
 * Adapter delegate for a channel picker list: it claims the ChannelModel items in a BaseCellModel
 * list and shows each channel's name, logo and selected state. Tapping a row flips the channel's
 * isDefault flag directly on the model object, updates the row's selected binding and then calls
 * the optional SelectionChangeListener. The selection therefore lives in the list's own channel
 * objects, and the listener only learns that something changed, not which channel changed.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ItemChannelSelectionBinding
import nl.ellano.tvgidsnl.gids.adapter.ChannelSelectionAdapter
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper

/**
 * Delegate for showing possible channels
 */
class ChannelSelectionDelegate(
    context: Context?,
    private val mListener: ChannelSelectionAdapter.SelectionChangeListener?
) : AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is ChannelModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChannelSelectionViewHolder(ItemChannelSelectionBinding.inflate(mInflater, parent, false))
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val viewHolder = holder as ChannelSelectionViewHolder
        val item = items[position] as ChannelModel
        viewHolder.bind(item)
    }

    /**
     * Channel ViewHolder
     */
    internal inner class ChannelSelectionViewHolder(var binding: ItemChannelSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ChannelModel) {
            binding.channelTitle.text = model.channel.channelName
            // The selected state mirrors isDefault, so a recycled holder that is rebound shows the
            // channel's current value.
            binding.setSelected(model.channel.isDefault)
            PicassoWrapper.loadImage(
                binding.channelLogo,
                model.channel.logoURL(),
                R.drawable.none,
                false,
                false
            )
            // Example: a channel with isDefault false becomes true on one tap and false again on
            // the next, and the listener is called after each flip.
            binding.root.setOnClickListener { view ->
                model.channel.isDefault = !model.channel.isDefault
                binding.setSelected(model.channel.isDefault)
                // Notify listener
                mListener?.onSelectionChanged()
            }
        }
    }
}
