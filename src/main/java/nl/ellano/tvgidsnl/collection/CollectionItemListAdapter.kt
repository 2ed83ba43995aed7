/*
 * Shows the programs of one collection list item as a row of cards. Each card has an image, a
 * title and a metadata strip. A tap on a card reports that program together with every item in the
 * list, converted to Program, as its related programs.
 */
package nl.ellano.tvgidsnl.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.CollectionListItemData
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemCollectionListItemBinding
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class CollectionItemListAdapter(
        private val context: Context?,
        private val listItems: List<CollectionListItemData>,
        private val listener: CollectionItemListener
) : RecyclerView.Adapter<CollectionItemListAdapter.ViewHolder>() {

    /**
     * One inflater created from the given context is reused for every view holder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCollectionListItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun getItemCount() = listItems.size

    inner class ViewHolder(var binding: ItemCollectionListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionListItemData) {
            // Shows the placeholder drawable while the image loads or when it is missing.
            PicassoWrapper.loadImage(binding.image, item.image, 0, R.drawable.placeholder, true, false)
            binding.title.text = item.title
            // Null or empty parts are left out and only the first genre is used. For example,
            // category "Film" with genres ["Drama", "Comedy"] gives "Film • Drama", and a missing
            // category gives just "Drama".
            val strings = listOf(
                item.category.takeIf { !it.isNullOrEmpty() },
                item.genre?.firstOrNull().takeIf { !it.isNullOrEmpty() }
            ).filterNotNull().joinToString(" • ")
            with(binding){
                // If the joined text begins with a space, its first three characters are cut
                // before display; otherwise it is shown unchanged.
                if (strings.startsWith(" ")) {
                    metaDataStrip.text = strings.removeRange(0, 3)
                } else {
                    metaDataStrip.text = strings
                }
            }

            binding.root.setOnClickListener {
                // The tapped item and the whole listItems list are converted on each tap, so the
                // related list always includes the tapped program itself.
                listener.onShowProgramDetail(Program.create(item), listItems.map { program -> Program.create(program) })
            }
        }
    }

}
