/*
 * Tablet version of the provider row, used by ProviderGidsTabletPagingAdapter. It inflates
 * ItemStreamingGidsProviderTabletBinding and otherwise works like
 * StreamingGidsOnDemandItemListDelegate. Each holder owns one nested StreamingGidsAdapter on
 * pagingRecycler. Binding replaces that adapter's items with the model's onDemandModel and
 * switches between the list and an empty-state view.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemStreamingGidsProviderTabletBinding
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.StreamingGidsAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsProviderGidsModel

class StreamingGidsOnDemandTabletItemListDelegate(
    private val context: Context,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<StreamingGidsProviderGidsModel>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStreamingGidsProviderTabletBinding.inflate(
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
     * Accepts every position, so all rows of the adapter come through this delegate.
     */
    override fun isForViewType(items: List<StreamingGidsProviderGidsModel>, position: Int): Boolean {
        return true
    }

    inner class ViewHolder(val binding: ItemStreamingGidsProviderTabletBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The adapter is built once per holder and set on pagingRecycler right away, so later
         * binds only swap its items.
         */
        private val adapter = StreamingGidsAdapter(context, contentInteractionInterface).apply {
            binding.pagingRecycler.adapter = this
        }

        fun bind(model: StreamingGidsProviderGidsModel) {
            adapter.setItems(model.onDemandModel)
            // A full refresh is needed because a recycled holder may have shown a different
            // provider's list.
            adapter.notifyDataSetChanged()

            val isEmpty = model.onDemandModel.isEmpty()
            // With an empty onDemandModel only emptyState is visible; otherwise only the recycler
            // is.
            binding.pagingRecycler.visibility = if (isEmpty) ConstraintLayout.GONE else ConstraintLayout.VISIBLE
            binding.emptyState.visibility =
                if (isEmpty) ConstraintLayout.VISIBLE else ConstraintLayout.GONE
        }
    }
}
