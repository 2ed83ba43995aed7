/*
 * Shows an array of "viewers also watch" items as cards with an image, title, subtitle and an
 * optional horizontal list of labels. Labels are drawn by ExtraInfoIconAdapter with roundCorners
 * set to true. A tap on a card turns the tapped item and every item into Tip objects and passes
 * both to the content interaction interface.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.data.model.ViewMoreItems
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

class DetailViewersAlsoWatchAdapter(
    private val viewMoreItems: Array<ViewMoreItems>,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) :
    RecyclerView.Adapter<DetailViewersAlsoWatchAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)!!
        val labelList: RecyclerView = itemView.findViewById(R.id.labels_list)!!
        val title: TextView = itemView.findViewById(R.id.title)!!
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)!!
        val label: TextView = itemView.findViewById(R.id.label)!!
        val item: ConstraintLayout = itemView.findViewById(R.id.item)!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_detail_viewers_also_watch_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = viewMoreItems[position]
        with(holder) {
            PicassoWrapper.loadImage(
                image,
                item.image,
                R.drawable.placeholder,
                R.drawable.tour_bg_dark,
                true,
                false
            )
            title.text = item.title
            subtitle.text = item.text
            // Cleared first, so a recycled holder whose new item has null or empty labels shows no
            // labels left over from an earlier item.
            labelList.adapter = null
            item.labels?.let { labels ->
                if (labels.isNotEmpty()) {
                    labelList.run {
                        // The layout manager and adapter are created again on each bind that has
                        // labels.
                        layoutManager =
                            LinearLayoutManager(
                                labelList.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )

                        // With roundCorners true, an "H" label appears as the round repeat icon
                        // and not the plain image.
                        adapter = ExtraInfoIconAdapter(labels.toMutableList(), roundCorners = true)
                    }
                }
            }

            item.let { viewMoreItem ->
                holder.item.setOnClickListener {
                    val tip = Tip.create(viewMoreItem)
                    // The full list goes along with the tapped tip; with 5 items, tapping the
                    // third passes that item's tip and a list of 5 tips.
                    contentInteractionInterface.onShowTip(tip, viewMoreItems.map { Tip.create(it) })
                }
            }
        }
    }

    override fun getItemCount() = viewMoreItems.size
}
