/*
 * Turns a list of label strings into small badges in a RecyclerView. Each holder records its
 * layout's default background and visibilities, and every bind restores them before styling by
 * label text. Known text labels set the badge text, and some of them get a gray background. "H"
 * hides the card and shows either a round or a plain repeat icon, chosen by roundCorners.
 */
package nl.ellano.tvgidsnl.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import nl.ellano.tvgidsnl.R

class ExtraInfoIconAdapter(
    private val labels: List<String>,
    val roundCorners: Boolean,
) : RecyclerView.Adapter<ExtraInfoIconAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.extra_info_icon)!!
        val iconText: TextView = itemView.findViewById<TextView>(R.id.icon_text)!!
        val parentViewRounded: CardView = itemView.findViewById<CardView>(R.id.card_corner_view)!!
        val repeatIconRound: CardView = itemView.findViewById<CardView>(R.id.repeat_icon_round_1000dp)!!
        /**
         * The next three values are read from the freshly inflated views, so onBindViewHolder can
         * restore them.
         */
        val defaultIconTextBackground = iconText.background
        val defaultImageVisibility = imageView.visibility
        val defaultRepeatIconVisibility = repeatIconRound.visibility
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_extra_info_icon, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = labels[position]
        // Holders are recycled, so the state goes back to default first: a holder that showed "H"
        // with its card hidden and is reused for "TIP" shows its card again.
        holder.parentViewRounded.visibility = View.VISIBLE
        holder.iconText.background = holder.defaultIconTextBackground
        holder.imageView.visibility = holder.defaultImageVisibility
        holder.repeatIconRound.visibility = holder.defaultRepeatIconVisibility
        with(holder) {
            // Matching is exact and case-sensitive. PREMIERE, START and LAATSTE get the gray
            // background; EERSTE, TIP and LIVE keep the restored default.
            when (item) {
                "PREMIERE" -> {
                    iconText.text = item
                    iconText.background = ResourcesCompat.getDrawable(iconText.resources, R.drawable.gray_icon_bg, iconText.context.theme)
                }
                "EERSTE" -> {
                    iconText.text = item
                }
                "TIP" -> {
                    iconText.text = item
                }
                "LIVE" -> {
                    iconText.text = item
                }
                "START" -> {
                    iconText.text = item
                    iconText.background = ResourcesCompat.getDrawable(iconText.resources, R.drawable.gray_icon_bg, iconText.context.theme)
                }
                "LAATSTE" -> {
                    iconText.text = item
                    iconText.background = ResourcesCompat.getDrawable(iconText.resources, R.drawable.gray_icon_bg, iconText.context.theme)
                }
                "H" -> {
                    // No text is set for "H"; the card is hidden and the icon is shown.
                    parentViewRounded.visibility = View.GONE
                    // With roundCorners true, the round repeat icon shows and the plain image is
                    // hidden; with false, the reverse.
                    imageView.visibility = if (roundCorners) View.GONE else View.VISIBLE
                    repeatIconRound.visibility = if (roundCorners) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }
    }

    override fun getItemCount() = labels.size
}
