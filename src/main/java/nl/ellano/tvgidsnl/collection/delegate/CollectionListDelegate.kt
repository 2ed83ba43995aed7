/*
 * Shows collection entries of type List as a titled block holding a nested vertical list of their
 * sub-items, plus a button showing the item count that opens the full list. isForViewType claims
 * only CollectionItemModel cells typed List. Each bind creates a fresh layout manager and a
 * CollectionItemListAdapter over a mutable copy of the sub-items. The nested adapter shares the
 * outer listener, so taps inside it reach the same handler.
 */
package nl.ellano.tvgidsnl.collection.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.collection.CollectionItemListAdapter
import nl.ellano.tvgidsnl.collection.CollectionItemListener
import nl.ellano.tvgidsnl.collection.CollectionItemModel
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.databinding.ItemListCollectionBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class CollectionListDelegate(context: Context?, private val items: List<BaseCellModel>?, private val listener: CollectionItemListener) : AdapterDelegate<List<BaseCellModel>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        val item = items[position] as? CollectionItemModel
        return item?.item?.type == CollectionType.List
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemListCollectionBinding.inflate(inflater, parent, false)
        return CollectionListViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as CollectionListViewHolder).bind(items[position] as CollectionItemModel)
    }

    inner class CollectionListViewHolder(var binding: ItemListCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionItemModel) {
            // A null or empty sub-item list leaves every view untouched, because all binding
            // happens inside this check.
            item.item.items?.let { itemList ->
                if (itemList.isNotEmpty()) {
                    binding.title.text = item.item.title
                    binding.description.text = item.item.description
                    binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.VERTICAL, false)
                    // toMutableList copies the sub-items, so the nested adapter gets its own list
                    // rather than the model's.
                    binding.itemList.adapter = CollectionItemListAdapter(binding.root.context, itemList.toMutableList(), listener)
                    binding.buttonListNumber.text = item.item.itemCount.toString()
                    binding.buttonList.setOnClickListener {
                        // A null collection id makes the button do nothing; otherwise the id goes
                        // to onShowList.
                        item.item.id?.let { listener.onShowList(it) }
                    }
                }
            }
        }
    }
}
