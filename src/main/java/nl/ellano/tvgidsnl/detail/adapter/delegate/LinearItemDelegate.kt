/*
 * Shows LinearModel items of a List<BaseCellModel> as rows with a channel logo, relative, start
 * and end times, label icons and bottom padding, and turns a tap on a row into a favorite toggle
 * on the given interface. The adapter library calls isForViewType to route a position here,
 * onCreateViewHolder to inflate the row and onBindViewHolder to fill it. The inner view holder
 * shares the delegate's count field, so the padding a row gets can depend on how many binds this
 * delegate has made before it.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.ItemLinearItemBinding
import nl.ellano.tvgidsnl.detail.adapter.ExtraInfoIconAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.LinearModel
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.ext.getTimeText
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

class LinearItemDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface,
) : AdapterDelegate<List<BaseCellModel>>() {

    /**
     * Raised by one on every bind by any holder of this delegate and never reset here, so it
     * counts binds rather than positions: the second bind this delegate makes sees 2.
     */
    var count = 0
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is LinearModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemLinearItemBinding.inflate(inflater, parent, false)
        return LinearItemViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as LinearItemViewHolder).bind(items[position] as LinearModel)
    }

    /**
     * Builds a Tip from the model's id, start and end, each turned into a string, and hands it
     * with the model to onToggleFavorite.
     */
    private fun onOptionsClicked(model: LinearModel) {
        val tip = Tip()
        tip.databaseId = model.id.toString()
        tip.programStart = model.start.toString()
        tip.programEnd = model.end.toString()
        contentInteractionInterface.onToggleFavorite(tip, model)
    }

    inner class LinearItemViewHolder(var binding: ItemLinearItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LinearModel) {
            count++

            PicassoWrapper.loadImage(
                binding.channelLogo,
                model.channel_logo,
                true,
                false
            )

            binding.relativeTime.text = model.relative
            binding.startTime.text = " ".plus(getTimeText(model.start.toString()))
            binding.endTime.text = " - ".plus(getTimeText(model.end.toString()))

            val labels = model.labels
            // For null or empty labels the row's adapter is cleared. Otherwise a new horizontal
            // layout manager and adapter are set on every bind, and layout on the row is then
            // suppressed.
            if (!labels.isNullOrEmpty()) {
                val list = arrayListOf<String>()

                for (label in labels) {
                    list.add(label)
                }
                binding.extraInfoIconList.layoutManager = LinearLayoutManager(
                    getAppContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.extraInfoIconList.adapter = ExtraInfoIconAdapter(list, false)
                binding.extraInfoIconList.suppressLayout(true)
            } else {
                binding.extraInfoIconList.adapter = null
            }

            // A single linear option with no streaming gets 16 dp of bottom padding; for example,
            // count 1 and streamingAvailable false.
            if (model.count == 1 && !model.streamingAvailable) {
                binding.parentContainer.setPadding(0, 0, 0, 16.getPx())
            }
            // For two options, the padding applies only when the delegate's bind counter is also
            // 2, and only if neither streaming nor more linear options are available.
            if (model.count == 2 && count == 2 && !model.streamingAvailable && !model.linearMoreAvailable) {
                binding.parentContainer.setPadding(0, 0, 0, 16.getPx())
            }
            binding.rootLayout.setOnClickListener { onOptionsClicked(model) }
        }
    }
}
