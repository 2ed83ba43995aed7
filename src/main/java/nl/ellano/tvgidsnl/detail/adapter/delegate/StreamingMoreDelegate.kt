/*
 * Renders the trailing "more" row of a streaming list for positions holding a StreamingMoreModel.
 * Each bind shows the title and an option count, and a tap opens WatchOptionsActivity for the
 * model's id with the "streaming" argument.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import nl.ellano.tvgidsnl.databinding.ItemWatchOptionsMoreBinding
import nl.ellano.tvgidsnl.detail.WatchOptionsActivity
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingMoreModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class StreamingMoreDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {

    private var inflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is StreamingMoreModel
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = nl.ellano.tvgidsnl.databinding.ItemWatchOptionsMoreBinding.inflate(inflater, parent, false)
        return StreamingMoreViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as StreamingMoreViewHolder).bind(items[position] as StreamingMoreModel)
    }


    inner class StreamingMoreViewHolder(var binding: nl.ellano.tvgidsnl.databinding.ItemWatchOptionsMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: StreamingMoreModel) {
            binding.allBroadcastsOrOptions.text = model.title

            // A zero count with a title still shows one option
            if (model.amountOfBroadcasts.toString() == "0" && model.title.isNotEmpty()) {
                binding.amount.text = "1"
            } else {
                // Otherwise the count is shown as it is: 3 shows "3", and 0 with an empty title
                // shows "0".
                binding.amount.text = model.amountOfBroadcasts.toString()
            }

            // Starts the activity from the row view's own context rather than appContext, and adds
            // no task flag.
            binding.rootLayout.setOnClickListener {
                binding.root.context.startActivity(WatchOptionsActivity.newInstance(binding.root.context, model.id, "streaming"))
            }
        }
    }
}
