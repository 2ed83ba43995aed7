/*
 * Renders a home-feed card for a HomeStreamingModel with artwork, an optional channel logo, the
 * first genre, a title, a subtitle and an optional list of label icons. Tapping the card calls
 * navigateToProgramDetail, which turns the tapped model into a Program. It also builds a Program
 * list from the programItems given at construction and passes both to the
 * ContentInteractionInterface.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemStreamingHomeBinding
import nl.ellano.tvgidsnl.detail.adapter.model.WatchOptionsModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.InfoIconAdapter
import nl.ellano.tvgidsnl.home.adapter.model.HomeLinearModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeStreamingModel

class StreamingDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?,
    programItems: List<BaseCellModel>?,
) :
    AdapterDelegate<List<BaseCellModel>>() {

    private val programItems: List<BaseCellModel>? = programItems
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Selects positions that hold a HomeStreamingModel; onBindViewHolder casts without checking,
     * relying on this.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is HomeStreamingModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemStreamingHomeBinding = ItemStreamingHomeBinding.inflate(inflater, parent, false)
        return StreamingViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as StreamingViewHolder).bind(items[position] as HomeStreamingModel)
    }

    inner class StreamingViewHolder(var binding: ItemStreamingHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HomeStreamingModel) {
            PicassoWrapper.loadImage(binding.image, model.image, 0, R.drawable.placeholder, true, false)

            // A null channel, a null logo or an empty logo string hides the view, so a previous
            // card's logo is not left visible.
            if (model.channel?.logo.isNullOrEmpty()) {
                binding.channelLogo.visibility = View.GONE
            } else {
                binding.channelLogo.visibility = View.VISIBLE
                PicassoWrapper.loadImage(binding.channelLogo, model.channel?.logo, 0, 0, true, false)
            }

            // Shows only the first genre; a null or empty genre list leaves the strip empty.
            binding.metaDataStrip.text = model.genre?.firstOrNull()
            binding.title.text = model.title

            binding.episodeDescription.text = model.subtitle

            // The list is hidden on every bind and shown again only for a non-empty labels list,
            // so a recycled holder never keeps another card's icons.
            binding.extraInfoIconList.visibility = View.GONE
            model.labels?.let {
                if (it.isNotEmpty()) {
                    binding.extraInfoIconList.visibility = View.VISIBLE
                    val layoutManager = LinearLayoutManager(binding.extraInfoIconList.context, RecyclerView.VERTICAL, false)
                    binding.extraInfoIconList.layoutManager = layoutManager
                    binding.extraInfoIconList.adapter = InfoIconAdapter(it.toMutableList())
                }
            }

            // Setting the listener on each bind replaces the previous one, so a tap always refers
            // to the model bound last.
            binding.root.setOnClickListener {
                navigateToProgramDetail(model)
            }
        }
    }

    /**
     * Copies the card's display fields into a WatchOptionsModel before converting it with
     * Program.create; fields not listed here are not copied.
     */
    fun navigateToProgramDetail(model: HomeStreamingModel) {
        val item = WatchOptionsModel()
        item.main_id = model.main_id
        item.channel = model.channel
        item.end = model.end
        item.episode_id = model.episode_id
        item.genre = model.genre
        item.image = model.image
        item.start = model.start
        item.title = model.title
        item.subtitle = model.subtitle

        // Collects every HomeStreamingModel and HomeLinearModel from the constructor's
        // programItems in their original order, not from the list the adapter binds. For
        // programItems [streaming A, list B, linear C] the result is [A, C], and a null
        // programItems gives an empty list.
        val programsModel: MutableList<Program> = mutableListOf()

        if (programItems != null) {
            for (item in programItems) {
                if (item is HomeStreamingModel) {
                    programsModel.add(Program.create(item))
                }
                if (item is HomeLinearModel) {
                    programsModel.add(Program.create(item))
                }
            }
        }

        // The loop variable item shadows the outer one only inside the loop, so this call converts
        // the WatchOptionsModel built above.
        contentInteractionInterface?.onShowProgramDetail(
            Program.create(
                item
            ), programsModel
        )
    }
}
