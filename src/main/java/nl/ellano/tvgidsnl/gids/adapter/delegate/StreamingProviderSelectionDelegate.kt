/*
 * Shows a streaming provider as a row the user can toggle. The delegate claims positions holding a
 * StreamingProviderModel and inflates ItemChannelSelectionBinding with the parent's context. The
 * holder fills in the channel name, logo and selected state. A tap flips selected on the model
 * itself and updates the binding, so the list's models carry the user's choices without a rebind.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ItemChannelSelectionBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.streaminggids.preferences.adapter.StreamingProviderModel

class StreamingProviderSelectionDelegate : AdapterDelegate<List<BaseCellModel>>() {

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is StreamingProviderModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChannelSelectionBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = holder as ViewHolder
        vh.bind(items[position] as StreamingProviderModel)
    }

    inner class ViewHolder(private val binding: ItemChannelSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StreamingProviderModel) {
            val provider = item.provider
            // Set on every bind so a recycled row shows this model's state, not the previous
            // one's.
            binding.setSelected(item.selected)
            binding.channelTitle.setText(provider.channel.name)
            PicassoWrapper.loadImage(
                binding.channelLogo,
                item.provider.channel.logo,
                R.drawable.none,
                false,
                false
            )
            // The toggle writes to the bound model, so whoever owns the item list reads the choice
            // from it; a second tap restores the first state.
            binding.root.setOnClickListener { v ->
                item.selected = !item.selected
                binding.setSelected(item.selected)
            }
        }
    }
}
