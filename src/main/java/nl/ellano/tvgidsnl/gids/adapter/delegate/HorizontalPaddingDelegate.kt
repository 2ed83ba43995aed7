/*
 * Renders HorizontalPaddingModel entries of a BaseCellModel list as blank spacer cells.
 * isForViewType claims a position by the item's runtime type, onCreateViewHolder inflates the
 * padder layout, and onBindViewHolder hands the model to the holder, which sizes padView to the
 * model's width.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemPadderBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.HorizontalPaddingModel

class HorizontalPaddingDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is HorizontalPaddingModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemPadderBinding.inflate(mInflater, parent, false)
        return HorizontalPaddingViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val viewHolder = holder as HorizontalPaddingViewHolder
        val item = items[position]
        // The cast holds because the delegate library only routes positions here for which
        // isForViewType returned true.
        viewHolder.bind(item as HorizontalPaddingModel)
    }

    inner class HorizontalPaddingViewHolder(var binding: ItemPadderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HorizontalPaddingModel) {
            val layoutParams = binding.padView.layoutParams

            // The cast assumes padView's parent is a FrameLayout; assigning the params back below
            // makes the view request a new layout with the new width.
            val li = layoutParams as FrameLayout.LayoutParams
            li.width = model.width
            binding.padView.layoutParams = li
        }

    }
}
