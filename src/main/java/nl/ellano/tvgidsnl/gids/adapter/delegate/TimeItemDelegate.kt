/*
 * Draws the hour labels of a timeline list. The delegate claims positions holding a TimeModel and
 * inflates ItemTimelineBinding with an inflater made once from the constructor context. The holder
 * sets the hour text and passes the model's first and last flags to the label view.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemTimelineBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.TimeModel

class TimeItemDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is TimeModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemTimelineBinding.inflate(mInflater, parent, false)
        return TimeItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on isForViewType having matched a TimeModel at this position; payloads
        // are ignored.
        val vh = holder as TimeItemViewHolder
        vh.bind(items[position] as TimeModel)
    }

    inner class TimeItemViewHolder(var binding: ItemTimelineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TimeModel) {
            binding.timeLabel.text = model.hour
            // Both flags are set on every bind, so a recycled holder never keeps the edge state of
            // the hour it showed before.
            binding.timeLabel.setFirstCell(model.isFirstItem)
            binding.timeLabel.setLastCell(model.isLastItem)
        }
    }
}
