/*
 * Renders the detail screen's viewers-also-watch section as one RecyclerView row with a title and
 * a vertical list of programmes. The delegate routes DetailViewersAlsoWatchModel positions to its
 * view holder. On every bind the holder builds a new DetailViewersAlsoWatchAdapter and passes
 * contentInteractionInterface on to it.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemDetailViewersAlsoWatchBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailViewersAlsoWatchAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailViewersAlsoWatchModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

class DetailViewersAlsoWatchDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is DetailViewersAlsoWatchModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDetailViewersAlsoWatchBinding.inflate(inflater, parent, false)
        return DetailViewersAlsoWatchViewHolder(binding , contentInteractionInterface)
    }

    /**
     * Payloads are ignored, and the cast relies on isForViewType having picked this delegate for
     * the position.
     */
    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as DetailViewersAlsoWatchViewHolder).bind(items[position] as DetailViewersAlsoWatchModel)
    }

    inner class DetailViewersAlsoWatchViewHolder(
        var binding: ItemDetailViewersAlsoWatchBinding,
        val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DetailViewersAlsoWatchModel) {
            binding.title.text = model.title

            // The layout manager and adapter are replaced on each bind, so a recycled holder shows
            // only this model's items.
            if (!model.items.isNullOrEmpty()) {
                binding.viewersAlsoWatchList.layoutManager =
                    LinearLayoutManager(
                        binding.viewersAlsoWatchList.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                binding.viewersAlsoWatchList.adapter =
                    DetailViewersAlsoWatchAdapter(model.items, contentInteractionInterface)
            } else {
                // With no items the list is emptied by dropping its adapter, rather than keeping
                // the previous model's rows.
                binding.viewersAlsoWatchList.adapter = null
            }

        }
    }
}
