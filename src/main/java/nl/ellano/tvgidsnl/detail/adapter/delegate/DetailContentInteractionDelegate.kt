/*
 * Renders the detail screen's interaction row, with like, save, follow-genre and share controls
 * for one programme. The delegate routes DetailContentInteractionModel positions to a ViewHolder
 * and passes both listeners into each bind instead of storing them in the holder. Binding reads
 * the like from Preferences, asks DataManager for the save state asynchronously and matches the
 * programme's genre against DataManager's genre list. Taps change no state here; they go out to
 * the listeners.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Like
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.ItemDetailContentInteractionBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailContentInteractionModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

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


    class ViewHolder(private val binding: ItemDetailContentInteractionBinding) : RecyclerView.ViewHolder(binding.root) {

        private var likeState: Like? = null

        /**
         * Holds the save state last drawn, and is set only through updateSaveState.
         */
        private var saveState = SaveHelper.SaveState.UNKNOWN

        fun bind(
            model: DetailContentInteractionModel,
            listener: DetailProgramsAdapter.DetailProgramsInteractionListener,
            interactionListener: HomeAdapter.ContentInteractionInterface
        ) {
            // The programme's like as the header row set it; the sheet rebinds this row when it
            // changes, as it does when the broadcast's save state changes.
            likeState = Preferences.getItemLike(model.program.genericData?.id.toString(), "program")
            // A null like, or one that is neither a like nor a dislike, falls to the neutral icon.
            binding.like.setImageResource(when {
                likeState?.isLike() == true -> R.drawable.ic_like
                likeState?.isDislike() == true -> R.drawable.ic_dislike
                else -> R.drawable.ic_like_neutral
            })

            // Resets the icon before the asynchronous lookup, so a recycled holder does not go on
            // showing the previous programme's save state while it waits; on an error the icon
            // stays at the UNKNOWN one.
            updateSaveState(SaveHelper.SaveState.UNKNOWN)
            DataManager.getInstance().getSaveState(model.programDetail.databaseId, object : SaveHelper.SaveCallback {
                override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem?) = updateSaveState(saveState)
                override fun onError(error: ServiceError?) {}
            })
            binding.save.setOnClickListener {
                // The tap wraps the programme detail in a Program and a Tip and leaves the icon
                // alone; the icon changes only when updateSaveState runs again.
                interactionListener.onToggleFavorite(Tip.create(Program.create(model.programDetail)), model)
            }

            // The box shows the account's choice: a tap asks the sheet to change it, and the sheet
            // rebinds the row once the account has the new genres.
            val genre = DataManager.getInstance().genres.firstOrNull { it.genreName == model.programDetail.genre }
            // INVISIBLE rather than GONE keeps the box's space in the layout when the genre has no
            // match in the list.
            binding.genre.visibility = if (genre != null) View.VISIBLE else View.INVISIBLE
            binding.genre.text = binding.root.context.getString(R.string.detail_follow_genre, genre?.genreName)
            binding.genre.isChecked = genre?.isActive == true
            binding.genre.setOnClickListener {
                // Setting isChecked back to the genre's current state undoes any toggle the widget
                // made on the tap, so the box changes only on a rebind; with no matched genre the
                // tap does nothing more.
                binding.genre.isChecked = genre?.isActive == true
                genre?.let { listener.onToggleGenre(it) }
            }

            binding.share.setOnClickListener { listener.onShare(model.programDetail) }
        }

        /**
         * The only place the save icon is drawn, used by the reset in bind and by the save-state
         * callback.
         */
        private fun updateSaveState(sState: SaveHelper.SaveState) {
            saveState = sState
            binding.save.setImageResource(sState.iconForDetail)
        }

    }
}
