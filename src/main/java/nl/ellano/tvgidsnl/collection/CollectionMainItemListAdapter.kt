/*
 * Shows the program entries of a collection as rows, each with an image, a title, a meta strip, an
 * optional relative time and a start time. The adapter keeps the list it was given and builds
 * every row straight from it by position. Tapping a row turns the tapped entry and every entry in
 * the list into Program objects and passes them to the CollectionItemListener. No listener call is
 * made until a row is tapped.
 */
package nl.ellano.tvgidsnl.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.CollectionListItemData
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemListMainItemCollectionBinding
import nl.ellano.tvgidsnl.ext.getTimeText
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class CollectionMainItemListAdapter(private val context: Context?,
                                    private val listItems: List<CollectionListItemData>,
                                    private val listener: CollectionItemListener
) : RecyclerView.Adapter<CollectionMainItemListAdapter.ViewHolder>() {

    /**
     * Created once from the adapter's context and reused to inflate every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemListMainItemCollectionBinding = ItemListMainItemCollectionBinding.inflate(inflater, parent, false)
        return ViewHolder(itemListMainItemCollectionBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listItems[position])
    }
    override fun getItemCount(): Int {
        return listItems.size
    }

    inner class ViewHolder(var binding: ItemListMainItemCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionListItemData) {
            binding.apply {

                PicassoWrapper.loadImage(image, item.image, 0, R.drawable.placeholder, true, false)
                title.text = item.title

                // Null or empty values become null here, so the filter below drops them and no
                // separator is left dangling.
                val metaList = listOf(  if (item.category.isNullOrEmpty()) null else item.category,
                                        if(item.channel?.name.isNullOrEmpty()) null else item.channel?.name)
                // With category "Film" and channel "Channel" this gives "Film • Channel"; with
                // only the channel it gives "Channel".
                val metaString = metaList.filterNotNull().joinToString(separator = " \u2022 ")
                 // A category that begins with a space, for example " ", gives " • Channel". The
                 // check removes the first three characters (space, bullet, space), leaving
                 // "Channel".
                 if (metaString.firstOrNull()?.toString() == " " ) {
                     metaDataStrip.text = metaString.removeRange(startIndex = 0,endIndex = 3)
                 } else {
                     metaDataStrip.text = metaString
                 }

                // The relative time view is hidden when there is no value. Otherwise it is shown
                // with the same bullet separator in front.
                if (item.relative.isNullOrEmpty()) {
                    relativeTime.visibility = View.GONE
                } else {
                    relativeTime.visibility = View.VISIBLE
                    relativeTime.text = "\u2022 ${item.relative}"
                }

                 startTime.text = getTimeText(item.start.toString())

                 // The Program list is rebuilt from the whole adapter list on every tap. The
                 // tapped entry is therefore also inside the related programs list.
                 root.setOnClickListener {

                     val listCollectionItem = mutableListOf<Program>()
                     for (data in listItems){
                         listCollectionItem.add(Program.create(data))
                     }
                     listener.onShowProgramDetail(Program.create(item), listCollectionItem)
                 }

            }
        }
    }
}
