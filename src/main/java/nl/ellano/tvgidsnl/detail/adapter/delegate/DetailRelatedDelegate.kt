/*
 * Renders the detail screen's related section as one RecyclerView row: a title, a header that
 * opens MoreNewsActivity and a vertical list of related items. The delegate routes
 * DetailRelatedModelNew positions to an inner view holder. The holder reads the delegate's context
 * for the header tap and passes contentInteractionInterface on to each DetailRelatedAdapter it
 * builds.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ItemDetailRelatedBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailRelatedAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailRelatedModelNew
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.MoreNewsActivity
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

class DetailRelatedDelegate(
    private val context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is DetailRelatedModelNew
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDetailRelatedBinding.inflate(inflater, parent, false)
        return DetailRelatedViewHolder(binding, contentInteractionInterface)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as DetailRelatedViewHolder).bind(items[position] as DetailRelatedModelNew)
    }

    /**
     * Inner so that the header tap can reach the delegate's context.
     */
    inner class DetailRelatedViewHolder(
        var binding: ItemDetailRelatedBinding,
        val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DetailRelatedModelNew) {
            binding.title.text = model.title

            // A null or empty more label falls back to the app's view_more string, so a recycled
            // holder never keeps another model's label.
            if (!model.more.isNullOrEmpty()) {
                binding.more.text = model.more
            }else{
                binding.more.text = getAppContext().resources.getString(R.string.view_more)
            }

            binding.relatedHeader.setOnClickListener {
                // The cast needs the context given to the delegate to be an Activity; a null or
                // any other context makes it throw when the header is tapped.
                MoreNewsActivity.startActivity(context as Activity)
            }

            if (!model.items.isNullOrEmpty()) {
                binding.relatedList.layoutManager =
                    LinearLayoutManager(
                        binding.relatedList.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                binding.relatedList.adapter =
                    DetailRelatedAdapter(model.items, contentInteractionInterface)
            } else {
                // Clearing the adapter stops a recycled holder from showing the previous model's
                // items when this model has none.
                binding.relatedList.adapter = null
            }

        }
    }
}
