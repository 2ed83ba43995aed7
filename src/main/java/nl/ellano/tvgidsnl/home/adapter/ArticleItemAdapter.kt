/*
 * Supplies a RecyclerView with one row per string in labels, inflating the home list item layout
 * for each row, so the row count always equals the size of labels.
 */
package nl.ellano.tvgidsnl.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R

class ArticleItemAdapter(private val labels: List<String>) :
    RecyclerView.Adapter<ArticleItemAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself; passing parent
         * still lets the root's layout params resolve.
         */
        val itemView = inflater.inflate(R.layout.item_home_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = labels[position]
    }

    override fun getItemCount(): Int {
        return labels.size
    }
}
