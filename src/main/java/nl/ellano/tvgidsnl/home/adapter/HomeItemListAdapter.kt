/*
 * Shows a list of HomeListItem rows, each with an image, a title, a metadata strip and a nested
 * horizontal list of labels drawn by InfoIconAdapter. Tapping a row builds a program from that
 * item and passes it, together with programs made from every item in the list, to the optional
 * ContentInteractionInterface.
 */
package nl.ellano.tvgidsnl.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.HomeListItem
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.detail.adapter.model.WatchOptionsModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class HomeItemListAdapter(private val listItems: List<HomeListItem>, private val contentInteractionInterface : HomeAdapter.ContentInteractionInterface?) :
    RecyclerView.Adapter<HomeItemListAdapter.ViewHolder>() {

    /**
     * Each view is looked up once per holder and asserted non-null, so the layout must contain all
     * five ids or creation throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<ImageView>(R.id.image)!!
        val title = itemView.findViewById<TextView>(R.id.title)!!
        val metadata = itemView.findViewById<TextView>(R.id.meta_data_strip)!!
        val labels = itemView.findViewById<RecyclerView>(R.id.item_list)!!
        val root = itemView.findViewById<ConstraintLayout>(R.id.root)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.item_home_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItems[position]
        // Loads the item image into the holder, showing the placeholder drawable while loading or
        // on failure.
        PicassoWrapper.loadImage(
            holder.image,
            item.image,
            0,
            R.drawable.placeholder,
            true,
            false
        )
        holder.title.text = item.title

        // Empty or null values are turned into null so listOfNotNull drops them; subcategory uses
        // the first genre entry.
        val category = item.category.takeIf { !it.isNullOrEmpty() }
        val subcategory = item.genre?.firstOrNull().takeIf { !it.isNullOrEmpty() }

        val metaDataFiltered = listOfNotNull(category, subcategory)
        // With category "Film" and genre ["Drama"] the strip reads "Film • Drama"; with only one
        // present it shows just that value.
        val metaDataText = metaDataFiltered.joinToString(" • ")

        // When the joined text begins with a space, the first three characters are dropped, so " •
        // Drama" becomes "Drama".
        if (metaDataText.firstOrNull()?.toString() == " ") {
            holder.metadata.text = metaDataText.removeRange(0, 3)
        } else {
            holder.metadata.text = metaDataText
        }

        // Cleared first because holders are recycled; without it a row with no labels would keep
        // the previous row's icons.
        holder.labels.adapter = null
        item.labels?.takeIf { it.isNotEmpty() }?.let { labels ->
            holder.labels.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = InfoIconAdapter(labels.toMutableList())
            }
        }

        // The listener is replaced on each bind and reads the item captured for this position.
        holder.root.setOnClickListener {
            val model = WatchOptionsModel().apply {
                main_id = item.mainId?.toInt()
                description = item.description
                start = item.start
                end = item.end
                title = item.title
                description = item.description
                image = item.image
                this.category = item.category
                this.subcategory = item.subcategory
                genre = item.genre
            }
            // Built from all list items, the tapped one included, in list order.
            val relatedPrograms = mutableListOf<Program>()
            for (listItem in listItems) {
                relatedPrograms.add(Program.create(listItem))
            }
            contentInteractionInterface?.onShowProgramDetail(Program.create(model), relatedPrograms)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }
}
