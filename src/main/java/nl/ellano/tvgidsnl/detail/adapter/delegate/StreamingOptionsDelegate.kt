/*
 * Renders one streaming provider option in a list of BaseCellModel items, claiming only positions
 * that hold a DetailStreamingItemsModel. Each bind picks a background from the model's position
 * flags, loads the logo, and sets name, price label and an optional note. It also shows and tints
 * the play button and sends taps to startBrowserIntent on the outer delegate. The holder keeps the
 * layout's first background so rows with no position flag can get it back after reuse.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ItemStreamingOptionsBinding
import nl.ellano.tvgidsnl.detail.adapter.model.DetailStreamingItemsModel
import nl.ellano.tvgidsnl.ext.appContext
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class StreamingOptionsDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {

    private var inflater = LayoutInflater.from(context)

    /**
     * Only DetailStreamingItemsModel positions come here, and the casts in onBindViewHolder rely
     * on this check.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is DetailStreamingItemsModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStreamingOptionsBinding.inflate(inflater, parent, false)
        return StreamingItemViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as StreamingItemViewHolder).bind(items[position] as DetailStreamingItemsModel)
    }

    /**
     * A null or empty deeplink makes a tap do nothing. FLAG_ACTIVITY_NEW_TASK is needed because
     * the launch uses appContext, not an activity.
     */
    private fun startBrowserIntent(model: DetailStreamingItemsModel) {
        if (!model.deeplink.isNullOrEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(model.deeplink))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(browserIntent)
        }
    }


    inner class StreamingItemViewHolder(var binding: ItemStreamingOptionsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is created, before any bind has replaced it. A holder that
         * showed a top or bottom row can then go back to the layout's own background.
         */
        private val defaultBackground = binding.streamingContainer.background

        fun bind(model: DetailStreamingItemsModel) {

            // The order of checks matters. oneItem wins over topItem, and topItem wins over
            // bottomItem. With no flag set, the layout's own background is restored.
            if (model.oneItem) {
                binding.streamingContainer.setBackgroundResource(R.drawable.streaming_item_one_bg)
            } else if (model.topItem) {
                binding.streamingContainer.setBackgroundResource(R.drawable.streaming_item_top_bg)
            } else if (model.bottomItem) {
                binding.streamingContainer.setBackgroundResource(R.drawable.streaming_item_bottom_bg)
            } else {
                binding.streamingContainer.background = defaultBackground
            }

            // The two boolean arguments are passed the same way as in StreamingItemDelegate's logo
            // load.
            PicassoWrapper.loadImage(binding.streamingLogo, model.channel_logo, true, false)

            // The play button shows only when a tap can open something. Setting both states keeps
            // a reused holder from showing a stale button.
            if (model.deeplink.isNullOrEmpty()) {
                binding.playBtnContainer.visibility = View.GONE
            } else {
                binding.playBtnContainer.visibility = View.VISIBLE
            }

            // An empty color leaves the previous tint in place on a reused holder.
            if (!model.color.isNullOrEmpty()) {
                binding.playBtnContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.color))
            }

            binding.streamingName.text = model.name
            binding.streamingPriceLabel.text = model.price_label

            // With no note the view is GONE, so the row collapses, and a reused holder hides the
            // note from its last row.
            if (!model.note.isNullOrEmpty()) {
                binding.streamingNote.text = model.note
                binding.streamingNote.visibility = View.VISIBLE
            } else {
                binding.streamingNote.visibility = View.GONE
            }

            // Replaced on each bind so the tap uses this position's model.
            binding.streamingContainer.setOnClickListener {
                startBrowserIntent(model)
            }
        }
    }
}
