/*
 * Draws one provider row for ProviderGidsPagingAdapter. Each row inflates
 * ItemStreamingGidsProviderGidsBinding and hosts a nested StreamingGidsAdapter on its
 * pagingRecycler. Binding a StreamingGidsProviderGidsModel pushes its onDemandModel list into that
 * nested adapter and switches between the recycler and an empty-state view.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemStreamingGidsProviderGidsBinding
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.StreamingGidsAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsProviderGidsModel

class StreamingGidsOnDemandItemListDelegate(
    private val context: Context,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<StreamingGidsProviderGidsModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStreamingGidsProviderGidsBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<StreamingGidsProviderGidsModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position])
    }

    /**
     * Returns true for every position, so this delegate takes every row of the adapter it is
     * registered in.
     */
    override fun isForViewType(items: List<StreamingGidsProviderGidsModel>, position: Int): Boolean {
        return true
    }

    inner class ViewHolder(val binding: ItemStreamingGidsProviderGidsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The adapter is created once per holder and attached to pagingRecycler at construction,
         * so rebinding a recycled holder reuses it instead of building a new one.
         */
        private val adapter = StreamingGidsAdapter(context, contentInteractionInterface).apply {
            binding.pagingRecycler.adapter = this
        }

        fun bind(model: StreamingGidsProviderGidsModel) {
            adapter.setItems(model.onDemandModel)
            // A full refresh is needed because the new list may share nothing with the one a
            // recycled holder showed before.
            adapter.notifyDataSetChanged()

            // An empty onDemandModel hides the recycler and shows emptyState, and any item flips
            // both back.
            val isEmpty = model.onDemandModel.isEmpty()
            binding.pagingRecycler.visibility =
                if (isEmpty) View.GONE else View.VISIBLE
            binding.emptyState.visibility =
                if (isEmpty) View.VISIBLE else View.GONE
        }
    }
}
