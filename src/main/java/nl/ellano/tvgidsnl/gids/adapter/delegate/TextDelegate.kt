/*
 * Displays a plain text row in the mixed cell list. The delegate claims positions holding a
 * TextModel, inflates ItemTextBinding with an inflater made once from the constructor context, and
 * lets the holder copy the model's text into its view.
 */
package nl.ellano.tvgidsnl.gids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemTextBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.TextModel

class TextDelegate(context: Context) : AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is TextModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemTextBinding.inflate(mInflater, parent, false)
        return TextViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on isForViewType having matched a TextModel at this position; payloads
        // are ignored.
        val vh = holder as TextViewHolder
        vh.bind(items[position] as TextModel)
    }

    inner class TextViewHolder(var binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TextModel) {
            // A null text clears whatever the view already shows from an earlier bind.
            if (model.text != null) {
                binding.text.setText(model.text)
            } else {
                binding.text.text = null
            }
        }
    }
}
