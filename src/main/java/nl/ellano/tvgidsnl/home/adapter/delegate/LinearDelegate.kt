/*
 * Displays a HomeLinearModel, a scheduled programme with channel, times, genre and labels, as a
 * row. On tap it opens a programme detail together with a list built from every streaming and
 * linear entry in programItems. Dispatch through isForViewType, onCreateViewHolder and
 * onBindViewHolder matches the other delegates. programItems is fixed when the delegate is
 * constructed and is separate from the items passed to bind. The detail list therefore reflects
 * the list given at construction, not later adapter changes.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemLinearHomeBinding
import nl.ellano.tvgidsnl.detail.adapter.model.WatchOptionsModel
import nl.ellano.tvgidsnl.ext.getTimeText
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.InfoIconAdapter
import nl.ellano.tvgidsnl.home.adapter.model.HomeLinearModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeStreamingModel

class LinearDelegate(
    private val context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?,
    private val programItems: List<BaseCellModel>?,
) :

    AdapterDelegate<List<BaseCellModel>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is HomeLinearModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemLinearHomeBinding.inflate(inflater, parent, false)
        return LinearViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as LinearViewHolder).bind(items[position] as HomeLinearModel)
    }

    inner class LinearViewHolder(var binding: ItemLinearHomeBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(model: HomeLinearModel) {
            PicassoWrapper.loadImage(binding.image, model.image, 0, 0, true, false)
            PicassoWrapper.loadImage(binding.channelLogo, model.channel?.logo, 0, 0, true, false)
            binding.title.text = model.title

            // A non-empty value gets a trailing bullet separator, so "Today" becomes "Today • ";
            // the else branch blanks the text so a recycled row keeps no stale value.
            if (!model.relative.isNullOrEmpty()) {
                binding.relative.text = "${model.relative} \u2022 "
            } else {
                binding.relative.text = ""
            }

            if (model.subtitle.isNullOrEmpty()) {
                binding.episodeDescription.visibility = View.GONE
            } else {
                binding.episodeDescription.visibility = View.VISIBLE
                binding.episodeDescription.text = model.subtitle
            }
            // Only the first genre is shown, with a leading bullet: ["Drama", "Crime"] gives "•
            // Drama". A null list, an empty list or an empty first entry all give empty text.
            if (!model.genre?.getOrNull(0).isNullOrEmpty()) {
                binding.genre.text = "\u2022 ${model.genre?.getOrNull(0)}"
            } else {
                binding.genre.text = ""
            }
            // Both ends are required; each is passed through toString to getTimeText, and the
            // result ends with a trailing space.
            if (model.start != null && model.end != null){
                binding.time.text = "${getTimeText(model.start.toString())} - ${
                    getTimeText(model.end.toString())
                } "
            } else {
                binding.time.text = ""
            }

            // Each bind creates a new layout manager and adapter, and the adapter gets its own
            // mutable copy of the labels rather than the model's list.
            if (!model.labels.isNullOrEmpty()) {
                binding.extraInfoIconList.layoutManager =
                    LinearLayoutManager(binding.extraInfoIconList.context, LinearLayoutManager.VERTICAL, false)
                val infoItems = model.labels.toMutableList()
                val iconAdapter = InfoIconAdapter(infoItems)
                binding.extraInfoIconList.adapter = iconAdapter
            } else {
                // Clearing the adapter removes icons left over from a recycled row whose earlier
                // model had labels.
                binding.extraInfoIconList.adapter = null
            }

            binding.root.setOnClickListener {

                // The selected programme is rebuilt from the bound model's fields at tap time, so
                // it reflects the model bound when the tap happens.
                val watchOptions = WatchOptionsModel()
                watchOptions.channel = model.channel
                watchOptions.end = model.end
                watchOptions.genre = model.genre
                watchOptions.main_id = model.main_id
                watchOptions.image = model.image
                watchOptions.start = model.start
                watchOptions.title = model.title
                watchOptions.subtitle = model.subtitle


                // The list is rebuilt on every tap, keeping programItems order and skipping other
                // cell types; if programItems is null it stays empty.
                val completeList = ArrayList<Program>()
                programItems?.let {
                    it.forEach { programItem ->
                        if (programItem is HomeStreamingModel) {
                            programItem.apply {
                                completeList.add(Program.create(this))
                            }
                        }
                        if (programItem is HomeLinearModel) {
                            programItem.apply {
                                completeList.add(Program.create(this))
                            }
                        }
                    }

                }
                // The selected programme and the full list are passed separately, and nothing here
                // marks where the selection sits in the list.
                contentInteractionInterface?.onShowProgramDetail(Program.create(watchOptions), completeList)
            }
        }
    }
}
