/*
 * Shows an array of MetaDataItems as rows of a label and a value, one row per array entry in array
 * order. Each row's two text views are filled straight from the item's label and value fields.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.MetaDataItems

class DetailAboutDynamicItemAdapter(
    private val items: Array<MetaDataItems>
) : RecyclerView.Adapter<DetailAboutDynamicItemAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per inflated row and reused when the row is rebound; the !!
         * fails at inflation if the layout lacks either id.
         */
        val label: TextView = itemView.findViewById(R.id.label)!!
        val value: TextView = itemView.findViewById(R.id.value)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val parentView = inflater
            .inflate(
                R.layout.item_detail_about_dynamic_item,
                parent,
                false
            )

        return ViewHolder(parentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position always lies in 0 until items.size, because getItemCount reports the array's
        // size.
        val items = items[position]

        holder.label.text = items.label
        holder.value.text = items.value
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
