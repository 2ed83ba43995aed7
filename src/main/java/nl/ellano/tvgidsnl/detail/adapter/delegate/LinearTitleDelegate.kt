/*
 * Shows a plain title row in the detail list. The delegate claims positions holding a
 * LinearTitleModel and inflates the title layout with an inflater built once from the constructor
 * context. The view holder copies the model's title into the header text. Payloads are ignored, so
 * every bind sets the full text again.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemLinearTitleBinding
import nl.ellano.tvgidsnl.detail.adapter.model.LinearTitleModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class LinearTitleDelegate(context: Context?) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is LinearTitleModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemLinearTitleBinding.inflate(inflater, parent, false)
        return LinearTitleViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as LinearTitleViewHolder).bind(items[position] as LinearTitleModel)
    }

    inner class LinearTitleViewHolder(var binding: ItemLinearTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LinearTitleModel) {
            binding.headerText.text = model.title
        }
    }
}
