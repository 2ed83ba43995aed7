package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.data.model.Like
import nl.ellano.tvgidsnl.databinding.ItemDetailContentInteractionBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailContentInteractionModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

/**
 * Delegate for DetailContentInteractionModel cells; both listeners are handed to the holder on
 * every bind.
 */
class DetailContentInteractionDelegate(
    context: Context,
    private val listener: DetailProgramsAdapter.DetailProgramsInteractionListener,
    private val interactionListener: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is DetailContentInteractionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemDetailContentInteractionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as DetailContentInteractionModel, listener , interactionListener)
    }


    /**
     * Nested rather than inner, so it cannot read the delegate's listeners and receives them as
     * bind arguments instead.
     */
    class ViewHolder(private val binding: ItemDetailContentInteractionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each new holder starts with no like state and an UNKNOWN save state.
         */
        private var likeState: Like? = null

        private var saveState = SaveHelper.SaveState.UNKNOWN

        fun bind(
            model: DetailContentInteractionModel,
            listener: DetailProgramsAdapter.DetailProgramsInteractionListener,
            interactionListener: HomeAdapter.ContentInteractionInterface
        ) {

        }

        private fun updateSaveState(sState: SaveHelper.SaveState) {

        }

    }
}
