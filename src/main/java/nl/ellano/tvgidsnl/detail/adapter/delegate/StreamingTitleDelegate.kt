/*
 * Renders a section header in the streaming list for StreamingTitleModel positions. It sets the
 * title text and picks the header's vertical padding from the model's linearEmpty and linearSize
 * values.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.databinding.ItemStreamingTitleBinding
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingTitleModel
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class StreamingTitleDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {

    private var inflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is StreamingTitleModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStreamingTitleBinding.inflate(inflater, parent, false)
        return LinearTitleViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as LinearTitleViewHolder).bind(items[position] as StreamingTitleModel)
    }

    inner class LinearTitleViewHolder(var binding: ItemStreamingTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: StreamingTitleModel) {

            binding.headerText.text = model.title

            // Left and right padding are always reset to 0. For example, linearEmpty or a size of
            // 2 gives 16 on top, a size of 1 gives 8, and any other size, such as 0 or 3, gives
            // none. The bottom is 8 in every case.
            if (model.linearEmpty || model.linearSize == 2) {
                binding.constraint.setPadding(0, 16.getPx(), 0, 8.getPx())
            } else if (model.linearSize == 1) {
                binding.constraint.setPadding(0, 8.getPx(), 0, 8.getPx())
            } else {
                binding.constraint.setPadding(0, 0, 0, 8.getPx())
            }
        }
    }
}
