/*
 * Renders a HomeCollectionModel as a card with image, title and an HTML description, and reports
 * taps by the collection id alone. The adapter-delegates library routes positions holding that
 * model type here. onCreateViewHolder inflates the card, and onBindViewHolder casts holder and
 * item and calls CollectionViewHolder.bind.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.databinding.ItemCollectionHomeBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.HtmlParser
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.model.HomeCollectionModel

class CollectionDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?,
) :

    AdapterDelegate<List<BaseCellModel>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is HomeCollectionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCollectionHomeBinding.inflate(inflater, parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as CollectionViewHolder).bind(items[position] as HomeCollectionModel)
    }

    /**
     * Declared inner so bind can reach the delegate's contentInteractionInterface.
     */
    inner class CollectionViewHolder(var binding: ItemCollectionHomeBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(model: HomeCollectionModel) {
            PicassoWrapper.loadImage(binding.image, model.image, true, false)
            binding.title.text = model.title
            // LinkMovementMethod makes link spans in the parsed description react to taps; without
            // it links would be drawn but inert.
            binding.description.movementMethod = LinkMovementMethod.getInstance()
            binding.description.text = HtmlParser.parse(model.description)

            // Only the model id is passed on, so the receiver must look up the collection itself.
            binding.root.setOnClickListener {
                contentInteractionInterface?.onShowCollection(model.id)
            }
        }
    }
}
