/*
 * Renders a collection cell whose type is ListOfMainItems as a titled, vertically scrolling nested
 * list. The adapter-delegate framework asks isForViewType to claim a position, creates a holder
 * through onCreateViewHolder and fills it through onBindViewHolder. That hands the
 * CollectionItemModel to the holder's bind, which builds a fresh CollectionMainItemListAdapter for
 * the inner items with the shared listener.
 */
package nl.ellano.tvgidsnl.collection.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.collection.CollectionItemListener
import nl.ellano.tvgidsnl.collection.CollectionItemModel
import nl.ellano.tvgidsnl.collection.CollectionMainItemListAdapter
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.databinding.ItemMainListCollectionBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class CollectionMainItemListDelegate constructor(
    context: Context?,
    private val items: List<BaseCellModel>?,
    private val listener: CollectionItemListener
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns false for any cell that is not a CollectionItemModel, or whose item type is another
     * value, so another delegate can claim it.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean =
        (items[position] as? CollectionItemModel)?.item?.type == CollectionType.ListOfMainItems


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CollectionListViewHolder(ItemMainListCollectionBinding.inflate(inflater, parent, false))

    /**
     * The unchecked casts depend on isForViewType having matched this position first.
     */
    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CollectionListViewHolder).bind(items[position] as CollectionItemModel)
    }

    /**
     * Inner so that bind can pass the delegate's listener on to each nested adapter.
     */
    inner class CollectionListViewHolder(var binding: ItemMainListCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CollectionItemModel) {
            // A null or empty inner list returns before any view is touched, so the title and
            // nested adapter are not set on that bind.
            model.item.items?.let { list ->
                if (list.isEmpty()) {
                    return
                }

                binding.apply {
                    title.text = model.item.title
                    itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.VERTICAL, false)
                    // toMutableList gives the adapter its own copy, so changes the adapter makes
                    // to it do not alter the model's list.
                    itemList.adapter =
                        CollectionMainItemListAdapter(binding.root.context, list.toMutableList(), listener)
                }
            }
        }
    }
}
