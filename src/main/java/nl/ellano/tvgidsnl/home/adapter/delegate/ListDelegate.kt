/*
 * Renders a home-feed row for a HomeListModel: a title, an HTML description with tappable links, a
 * nested vertical list of the model's entries and a button showing a count. The adapter-delegates
 * library calls isForViewType to decide which delegate owns a position, then calls
 * onCreateViewHolder and onBindViewHolder on that delegate. The button sends the model's id to the
 * shared ContentInteractionInterface.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemListHomeBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.HtmlParser
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.HomeItemListAdapter
import nl.ellano.tvgidsnl.home.adapter.model.HomeListModel

class ListDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?,
    items: List<BaseCellModel>?,
) :
    AdapterDelegate<List<BaseCellModel>>() {

    private val items: List<BaseCellModel>? = items
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Claims a position only when its element is a HomeListModel; the unchecked casts in
     * onBindViewHolder depend on this check.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is HomeListModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemListHomeBinding = ItemListHomeBinding.inflate(inflater, parent, false)
        return ListViewHolder(binding, contentInteractionInterface)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ListViewHolder).bind(items[position] as HomeListModel)
    }

    inner class ListViewHolder(var binding: ItemListHomeBinding, var contentInteractionInterface: HomeAdapter.ContentInteractionInterface?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HomeListModel) {
            // A recycled holder may still show a previous row, so every view and the click
            // listener are cleared first. If model.items is null or empty, the row stays blank and
            // the button does nothing.
            binding.title.text = null
            binding.description.text = null
            binding.itemList.adapter = null
            binding.buttonListNumber.text = null
            binding.buttonList.setOnClickListener(null)
            (model.items).also {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        binding.title.text = model.title
                        // LinkMovementMethod makes any link spans in the parsed description
                        // respond to taps.
                        binding.description.movementMethod = LinkMovementMethod.getInstance()
                        binding.description.text = HtmlParser.parse(model.description)
                        val programsModel: MutableList<HomeListModel> = mutableListOf()
                        if (items != null) {
                            for (item in items) {
                                if (item is HomeListModel) {
                                    programsModel.add(item)
                                }
                            }
                        }
                        val layoutManager = LinearLayoutManager(binding.itemList.context, RecyclerView.VERTICAL, false)
                        binding.itemList.layoutManager = layoutManager
                        // The nested adapter gets its own mutable copy of the entries, so it does
                        // not share the model's list.
                        binding.itemList.adapter = HomeItemListAdapter(it.toMutableList(), contentInteractionInterface)
                        // The button shows itemCount from the model, which is read separately from
                        // the number of entries passed to the nested adapter.
                        binding.buttonListNumber.text = model.itemCount.toString()

                        binding.buttonList.setOnClickListener {
                            contentInteractionInterface?.onShowList(model.id)
                        }
                    }
                }
            }
        }
    }
}
