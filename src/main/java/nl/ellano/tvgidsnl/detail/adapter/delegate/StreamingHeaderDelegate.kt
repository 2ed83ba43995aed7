/*
 * Shows a section title row whose padding depends on whether the linear part of the list is empty.
 * The delegate claims positions whose item is a WatchOptionsTitleModel, and onBindViewHolder reads
 * that item as a StreamingTitleModel. Each view holder records the layout's padding when it is
 * created. On bind, the holder sets the title, then either applies the fixed empty-case padding or
 * restores the recorded values.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemStreamingTitleBinding
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingTitleModel
import nl.ellano.tvgidsnl.detail.adapter.model.WatchOptionsTitleModel
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class StreamingHeaderDelegate(
    context: Context?,
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is WatchOptionsTitleModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStreamingTitleBinding.inflate(inflater, parent, false)
        return StreamingHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as StreamingHeaderViewHolder).bind(items[position] as StreamingTitleModel)
    }

    inner class StreamingHeaderViewHolder(var binding: ItemStreamingTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The four padding values are captured once per holder, before any bind changes them, so a
         * recycled holder can get the layout's own padding back.
         */
        private val defaultPaddingLeft = binding.constraint.paddingLeft
        private val defaultPaddingTop = binding.constraint.paddingTop
        private val defaultPaddingRight = binding.constraint.paddingRight
        private val defaultPaddingBottom = binding.constraint.paddingBottom

        fun bind(model: StreamingTitleModel) {
            binding.headerText.text = model.title
            // When linearEmpty is set, the side padding becomes zero, with getPx(16) on top and
            // getPx(8) at the bottom. Otherwise the captured padding comes back, so a holder
            // reused after the empty case does not keep that override.
            if (model.linearEmpty) {
                binding.constraint.setPadding(0, getPx(16), 0, getPx(8))
            } else {
                binding.constraint.setPadding(
                    defaultPaddingLeft,
                    defaultPaddingTop,
                    defaultPaddingRight,
                    defaultPaddingBottom,
                )
            }
        }
    }
}
