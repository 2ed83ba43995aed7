/*
 * Shows a list of short code strings as icons, one image per code. onBindViewHolder compares each
 * code against a fixed set of strings to pick a drawable, and an unknown code gets no image.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R

class DetailAboutKwAdapter(private val kwItems: List<String>) :
    RecyclerView.Adapter<DetailAboutKwAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val parentView = inflater
            .inflate(
                R.layout.kw_item,
                parent,
                false
            )

        return ViewHolder(parentView)
    }

    /**
     * Codes must match exactly and case-sensitively: "h" gets an icon, but "H" falls through to
     * the last branch.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val kwItems = kwItems[position]

        if (kwItems == "AL") {
            holder.imageView.setImageResource(R.drawable.ic_kw_1)
        } else if (kwItems == "6") {
            holder.imageView.setImageResource(R.drawable.ic_kw_2)
        } else if (kwItems == "9") {
            holder.imageView.setImageResource(R.drawable.ic_kw_9)
        } else if (kwItems == "12") {
            holder.imageView.setImageResource(R.drawable.ic_kw_3)
        } else if (kwItems == "16") {
            holder.imageView.setImageResource(R.drawable.ic_kw_4)
        } else if (kwItems == "A") {
            holder.imageView.setImageResource(R.drawable.ic_kw_a)
        } else if (kwItems == "D") {
            holder.imageView.setImageResource(R.drawable.ic_kw_d)
        } else if (kwItems == "G") {
            holder.imageView.setImageResource(R.drawable.ic_kw_g)
        } else if (kwItems == "h") {
            holder.imageView.setImageResource(R.drawable.ic_kw_h)
        } else if (kwItems == "s") {
            holder.imageView.setImageResource(R.drawable.ic_kw_s)
        } else if (kwItems == "t") {
            holder.imageView.setImageResource(R.drawable.ic_kw_t)
        } else {
            // An unmatched code clears the image instead of leaving it alone, so a recycled row
            // does not keep the previous code's icon.
            holder.imageView.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        // One icon per list entry; duplicate codes produce duplicate icons.
        return kwItems.size
    }
}
