/*
 * Renders one on-demand title cell inside StreamingGidsAdapter, claiming only items that are
 * StreamingGidsOnDemandModel. Each holder gets its own inflated ItemStreamingGidsBinding. On bind,
 * StreamingGidsViewHolder sets the empty-state and item visibility, loads the image and builds a
 * metadata line from the category and first genre. It also fills the label list and wires a click
 * that turns the model into a Program for contentInteractionInterface.onShowProgramDetail.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ItemStreamingGidsBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.InfoIconAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsOnDemandModel

class StreamingGidsOnDemandItemDelegate(
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<BaseCellModel>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStreamingGidsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StreamingGidsViewHolder(binding)
    }

    /**
     * The casts rely on isForViewType having routed only StreamingGidsOnDemandModel items here.
     * Any other type at this position would throw ClassCastException.
     */
    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as StreamingGidsViewHolder).bind(items[position] as StreamingGidsOnDemandModel)
    }

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is StreamingGidsOnDemandModel
    }

    inner class StreamingGidsViewHolder(var binding: ItemStreamingGidsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bind(model: StreamingGidsOnDemandModel) {
            // Each visibility is set both ways because holders are recycled and would otherwise
            // keep the previous row's state. emptyState and item follow separate fields, isEmpty
            // and id.
            if (model.isEmpty) {
                binding.emptyState.visibility = ConstraintLayout.VISIBLE
            } else {
                binding.emptyState.visibility = ConstraintLayout.GONE
            }

            if (model.id == null)
                binding.item.visibility = ConstraintLayout.GONE
            else {
                binding.item.visibility = ConstraintLayout.VISIBLE
                PicassoWrapper.loadImage(
                    binding.image,
                    model.image,
                    0, R.drawable.placeholder,
                    true,
                    false
                )

                binding.title.text = model.title

                val shortDescription =
                    if (!model.category.isNullOrEmpty()) model.category else ""
                // Only the first genre entry is used. A null list, an empty list or an empty first
                // entry all give an empty string.
                val genre = if (!model.genre?.getOrNull(0).isNullOrEmpty()) model.genre?.getOrNull(0) else ""
                // Neither part is null at this point, so the join always has at least the
                // separator. Category "Film" with genre "Drama" gives "Film • Drama", an empty
                // genre gives "Film • ", and both empty give " • ".
                val programTitleMetaData =
                    listOf<String?>(shortDescription, genre).filterNotNull()
                        .joinToString(
                            " • "
                        )

                // An empty category leaves a leading separator that is stripped off
                val programMetaData = if (programTitleMetaData.first().toString() == " ") {
                    // Dropping the first three characters turns " • Drama" into "Drama" and " • "
                    // into an empty strip.
                    programTitleMetaData.removeRange(0, 3)
                } else {
                    // This trims the dangling separator when only the genre is empty, so "Film • "
                    // becomes "Film". When both parts are present the string is left as it is.
                    programTitleMetaData.removeSuffix(" • ")
                }

                binding.metaDataStrip.text = programMetaData

                if (!model.labels.isNullOrEmpty()) {
                    binding.itemList.layoutManager =
                        LinearLayoutManager(
                            binding.itemList.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    binding.itemList.adapter = InfoIconAdapter(model.labels!!.toMutableList())
                } else {
                    // Clearing the adapter keeps a recycled holder from showing the labels of the
                    // row it showed before.
                    binding.itemList.adapter = null
                }

                binding.root.setOnClickListener {
                    // isEmpty is read at click time, so tapping an empty-state cell does nothing.
                    if (!model.isEmpty) {
                        // Only id, image, title and genre are copied, so Program.create gets no
                        // category or labels.
                        val streamingGidsOnDemandModel =
                            StreamingGidsOnDemandModel().apply {
                                id = model.id
                                image = model.image
                                title = model.title
                                this.genre = model.genre
                            }

                        val programs: MutableList<Program> =
                            ArrayList()
                        val program = Program.create(streamingGidsOnDemandModel)


                        // The detail screen gets the program both as the selection and as a
                        // one-element list.
                        contentInteractionInterface.onShowProgramDetail(
                            program,
                            listOf(program)
                        )
                    }
                }
            }
        }
    }

}
