/*
 * Adapter delegate that renders ListItemDisplayItem cells inside a list of BaseCellModel. It
 * claims only positions holding that type, inflates a data-bound row for each new holder, and on
 * bind gives the row both the item and the shared ListUiCallback, so the row's clicks go to
 * whoever created the delegate.
 */
package nl.ellano.tvgidsnl.list.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.databinding.HolderDelegateListItemBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.list.ListUiCallback
import nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem

class HomeListDelegate(context: Context, val callback: ListUiCallback) :
    AdapterDelegate<List<BaseCellModel>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Claiming only ListItemDisplayItem positions is what keeps both casts in onBindViewHolder
     * from failing.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is ListItemDisplayItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds holder views itself.
        val binding = HolderDelegateListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored; every bind sets the full item and callback again.
     */
    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        (holder as ViewHolder).bind(items[position] as ListItemDisplayItem)
    }

    inner class ViewHolder(val binding: HolderDelegateListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListItemDisplayItem) {
            binding.viewData = item
            binding.callback = callback
        }
    }
}
