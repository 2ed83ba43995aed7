/*
 * Renders short label strings as small badges in a horizontal list. Each bind first makes the
 * image card visible, then adjusts text, background and card visibility by the exact label value.
 */
package nl.ellano.tvgidsnl.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ext.getAppContext

class InfoIconAdapter(private val labels: List<String>) :
    RecyclerView.Adapter<InfoIconAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCardView: CardView = itemView.findViewById(R.id.card_corner_view)!!
        val imageView: ImageView = itemView.findViewById(R.id.extra_info_icon)!!
        val iconText: TextView = itemView.findViewById(R.id.icon_text)!!
        val extraInfoCardView: CardView = itemView.findViewById(R.id.extra_info_icon_cardview)!!
        /**
         * Captured from the inflated layout so labels can restore the original background on a
         * recycled holder after a gray one was applied.
         */
        val defaultIconBackground = iconText.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.item_home_info_icon, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset on every bind because an earlier "H" binding on this recycled holder may have
        // hidden it.
        holder.imageCardView.visibility = View.VISIBLE

        when (labels[position]) {
            "H" -> {
                holder.extraInfoCardView.visibility = View.VISIBLE
                holder.imageCardView.visibility = View.GONE
            }
            "LIVE" -> {
                holder.iconText.text = labels[position]
                holder.iconText.background = holder.defaultIconBackground
            }
            "PREMIERE" -> {
                holder.iconText.text = labels[position]
                holder.iconText.background = getAppContext().resources.getDrawable(R.drawable.gray_icon_bg,)
            }
            "TIP" -> {
                holder.iconText.text = labels[position]
                holder.iconText.background = holder.defaultIconBackground
            }
            "START" -> {
                holder.iconText.text = labels[position]
                holder.iconText.background = getAppContext().resources.getDrawable(R.drawable.gray_icon_bg,)
            }
            "EERSTE" -> {
                holder.iconText.text = labels[position]
                holder.iconText.background = holder.defaultIconBackground
            }
            "LAATSTE" -> {
                holder.iconText.text = labels[position]
                holder.iconText.background = getAppContext().resources.getDrawable(R.drawable.gray_icon_bg,)
            }
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return labels.size
    }
}
