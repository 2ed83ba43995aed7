/*
 * Shows a LinearMoreModel as a row with a title and a number of broadcasts, and a tap on it opens
 * WatchOptionsActivity for that model. onBindViewHolder casts both the holder and the item with no
 * checks, so it relies on isForViewType having routed only LinearMoreModel positions here.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemWatchOptionsMoreBinding
import nl.ellano.tvgidsnl.detail.WatchOptionsActivity
import nl.ellano.tvgidsnl.detail.adapter.model.LinearMoreModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class LinearMoreDelegate(
    context: Context?
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is LinearMoreModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemWatchOptionsMoreBinding.inflate(inflater, parent, false)
        return LinearMoreViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as LinearMoreViewHolder).bind(items[position] as LinearMoreModel)
    }

    inner class LinearMoreViewHolder(var binding: ItemWatchOptionsMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LinearMoreModel) {
            binding.allBroadcastsOrOptions.text = model.title
            binding.amount.text = model.amountOfBroadcasts.toString()
            // The intent is built from the row's own context, the model id and the fixed type
            // "linear". The listener is set again on every bind, so a recycled row opens its
            // current model.
            binding.rootLayout.setOnClickListener { binding.root.context.startActivity(WatchOptionsActivity.newInstance(binding.root.context, model.id, "linear")) }
        }
    }
}
