/*
 * Lists genre names as single-text rows, one per array entry and in array order.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R

class DetailAboutGenreAdapter(private val genres: Array<String>) :
    RecyclerView.Adapter<DetailAboutGenreAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per inflated row; the layout must contain a view with the genre id.
         */
        val genreText: TextView = itemView.findViewById(R.id.genre)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val parentView = inflater
            .inflate(
                R.layout.item_detail_about_genre_item,
                parent,
                false
            )

        return ViewHolder(parentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Text is replaced on every bind, so a recycled row never keeps an old genre.
        holder.genreText.text = genres[position]
    }

    override fun getItemCount(): Int {
        return genres.size
    }
}
