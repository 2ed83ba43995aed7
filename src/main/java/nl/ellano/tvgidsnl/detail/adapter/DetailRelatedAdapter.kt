/*
 * Shows a fixed array of related news items as rows, each with an image and a title. Each tap
 * turns that row's item into an article and passes it to the content interaction interface. The
 * item count is always the array length, and nothing here changes the array.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.NewsItems
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

class DetailRelatedAdapter(private val relatedItems: Array<NewsItems>, private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface) : RecyclerView.Adapter<DetailRelatedAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title : TextView = itemView.findViewById(R.id.title_text)!!
        val image : ImageView = itemView.findViewById(R.id.image)!!
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_related_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = relatedItems[position]
        with(holder){
            // The same placeholder drawable is passed for both drawable arguments.
            PicassoWrapper.loadImage(
                image,
                item.image,
                R.drawable.placeholder,
                R.drawable.placeholder,
                true,
                false
            )

            title.text = item.title

            // Set again on every bind, so a recycled holder opens the article for its current
            // position rather than an earlier one.
            itemView.setOnClickListener {
                contentInteractionInterface.onShowArticleOld(item.newsItemToArticle())
            }
        }
    }

    override fun getItemCount(): Int {
        return relatedItems.size
    }
}
