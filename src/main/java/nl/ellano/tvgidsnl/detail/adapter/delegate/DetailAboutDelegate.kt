/*
 * Renders the detail screen's about section as one row of a delegate-driven RecyclerView list. The
 * delegate claims positions holding a DetailAboutModel, inflates ItemDetailAboutBinding and hands
 * the model to its view holder. The holder fills a title text, a horizontal list of guidance
 * labels, one genre label and a vertical list of the metadata's items. Each nested list gets a new
 * adapter built from the model at bind time.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemDetailAboutBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailAboutDynamicItemAdapter
import nl.ellano.tvgidsnl.detail.adapter.DetailAboutKwAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailAboutModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailAboutDelegate(context: Context?) :
    AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        // This type check alone decides which positions reach this delegate, which is what lets
        // onBindViewHolder cast without checking.
        return items[position] is DetailAboutModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDetailAboutBinding.inflate(inflater, parent, false)
        return DetailAboutViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind, partial or full, redraws the whole row from the model.
     */
    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as DetailAboutViewHolder).bind(items[position] as DetailAboutModel)
    }

    inner class DetailAboutViewHolder(var binding: ItemDetailAboutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DetailAboutModel) {
            binding.about.text = model.metadata?.title

            // Collects the short label of each guidance entry in order, skipping null and empty
            // ones: shorts "A", null, "" give just ["A"].
            val topics = ArrayList<String>()
            model.metadata?.guidance?.forEach {
                if (!it.short.isNullOrEmpty()) {
                    topics.add(it.short!!)
                }
            }

            if (topics.isNotEmpty()) {
                binding.viewIndexList.layoutManager =
                    LinearLayoutManager(
                        binding.viewIndexList.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding.viewIndexList.adapter = DetailAboutKwAdapter(topics)
            }


            // Only the first genre is shown, so ["Drama", "Comedy"] shows Drama; a null or empty
            // list hides the whole container.
            if (!model.genre.isNullOrEmpty()){
                binding.genreText.text = model.genre?.get(0)
                binding.genreContainer.visibility = View.VISIBLE
            }else{
                binding.genreContainer.visibility = View.GONE
            }


            if (!model.metadata?.items.isNullOrEmpty()) {
                binding.dynamicAboutList.layoutManager =
                    LinearLayoutManager(
                        binding.dynamicAboutList.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                // The check above has just found metadata and its items non-null, which the two !!
                // operators rely on.
                binding.dynamicAboutList.adapter =
                    DetailAboutDynamicItemAdapter(model.metadata!!.items!!)
            }
        }
    }
}
