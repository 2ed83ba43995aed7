/*
 * Renders one streaming service row in a list of BaseCellModel items, claiming only positions that
 * hold a StreamingItemModel. Each bind fills the logo and host name, tints and shows or hides the
 * play button, and wires a tap on the row to open the deeplink. The tap path runs from the
 * holder's listener to startBrowserIntent on the outer delegate, which is why the holder is an
 * inner class.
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

import nl.ellano.tvgidsnl.databinding.ItemStreamingItemBinding
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingItemModel
import nl.ellano.tvgidsnl.ext.appContext
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper

class StreamingItemDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {

    private var inflater = LayoutInflater.from(context)

    /**
     * The adapter asks each delegate in turn, and this type check is what routes a row here; the
     * casts in onBindViewHolder rely on it.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is StreamingItemModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = nl.ellano.tvgidsnl.databinding.ItemStreamingItemBinding.inflate(inflater, parent, false)
        return StreamingItemViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as StreamingItemViewHolder).bind(items[position] as StreamingItemModel)
    }

    /**
     * Does nothing for a null or empty deeplink. The launch goes through appContext rather than an
     * activity, so FLAG_ACTIVITY_NEW_TASK is needed for startActivity to accept it.
     */
    private fun startBrowserIntent(model: StreamingItemModel) {
        if (!model.deeplink.isNullOrEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(model.deeplink))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(browserIntent)
        }
    }


    inner class StreamingItemViewHolder(var binding: nl.ellano.tvgidsnl.databinding.ItemStreamingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: StreamingItemModel) {

            PicassoWrapper.loadImage(binding.onDemandLogo, model.streaming_logo, true, false)
            binding.streamingServiceName.text = model.streaming_host

            // An empty color skips tinting, so a reused holder keeps the tint from the row it
            // showed before.
            if (!model.play_icon_color.isNullOrEmpty()) {
               binding.playBtnContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.play_icon_color))
            }

            // Both branches set visibility so a reused holder never keeps a stale state, and the
            // button only shows when a tap can open something.
            if (model.deeplink.isNullOrEmpty()) {
                binding.playBtnContainer.visibility = View.GONE
            } else {
                binding.playBtnContainer.visibility = View.VISIBLE
            }

            // The listener is replaced on every bind, so it captures this position's model and not
            // an earlier one.
            binding.streamItemContainer.setOnClickListener {
                startBrowserIntent(model)
            }
        }
    }
}
