/*
 * Displays collection entries of type MainItem as program cards with an image, title and
 * description, and opens program detail on tap. The delegate holds its own list of cells,
 * programItems, given at construction. On click it builds a Program for every MainItem entry in
 * that list and passes that list, with the tapped entry's Program, to the listener. The channel
 * logo view is always hidden for these rows.
 */
package nl.ellano.tvgidsnl.collection.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.collection.CollectionItemListener
import nl.ellano.tvgidsnl.collection.CollectionItemModel
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemLinearHomeBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class CollectionLinearDelegate(
        private val context: Context?,
        private val programItems: List<BaseCellModel>?,
        val listener: CollectionItemListener) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        val item = items[position] as? CollectionItemModel
        return item?.item?.type == CollectionType.MainItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemLinearHomeBinding.inflate(inflater, parent, false)
        return LinearViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as LinearViewHolder).bind(items[position] as CollectionItemModel)
    }

    inner class LinearViewHolder(var binding: ItemLinearHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionItemModel) {

            // Zero width and height are passed with two flags to the wrapper; an absent inner item
            // passes a null image.
            PicassoWrapper.loadImage(binding.image, item.item.item?.image, 0, 0, true, false)

            binding.channelLogo.visibility = View.GONE
            binding.title.text = item.item.item?.title
            binding.episodeDescription.text = item.item.item?.description

            binding.root.setOnClickListener {
                // The list is rebuilt on every tap from programItems rather than from the
                // adapter's items, so it reflects what that list holds at tap time; a null
                // programItems gives an empty list.
                val programs = ArrayList<Program>()
                programItems?.filter {
                    it is CollectionItemModel &&
                            it.item.type == CollectionType.MainItem
                }?.forEach {
                    programs.add(Program.create(it as CollectionItemModel))
                }
                listener.onShowProgramDetail(Program.create(item), programs)
            }
        }
    }
}
