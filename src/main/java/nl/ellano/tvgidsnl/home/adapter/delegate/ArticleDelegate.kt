/*
 * Renders a HomeArticleModel entry of the home list as a card with image, title, description and
 * an optional category badge, and turns a tap into an Article for the interaction interface. The
 * adapter-delegates library calls isForViewType to pick the delegate that owns a position. It then
 * calls onCreateViewHolder for each new view and onBindViewHolder on every bind or reuse, which
 * casts the holder and item back and hands them to ArticleViewHolder.bind.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.databinding.ItemArticleHomeBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.model.HomeArticleModel

class ArticleDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?,
    private val programItems: List<BaseCellModel>?
) :

    AdapterDelegate<List<BaseCellModel>>() {
    /**
     * Built once at construction and shared by every view holder this delegate inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        // Only the item's runtime type decides ownership; position must be a valid index into
        // items.
        return items[position] is HomeArticleModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemArticleHomeBinding.inflate(inflater, parent, false)
        return ArticleViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as ArticleViewHolder).bind(items[position] as HomeArticleModel)
    }

    inner class ArticleViewHolder(var binding: ItemArticleHomeBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(model: HomeArticleModel) {
            PicassoWrapper.loadImage(binding.image, model.image, true, false)
            binding.title.text = model.title
            binding.episodeDescription.text = model.description
            // Both null and "" hide the badge; the else branch must set VISIBLE again because a
            // recycled holder may still carry GONE from an earlier item.
            if (model.category.isNullOrEmpty()) {
                binding.cardCornerView.visibility = View.GONE
            } else {
                binding.cardCornerView.visibility = View.VISIBLE
                binding.iconText.text = model.category
            }

            // A new Article is built on each tap from the bound model, so it carries only id,
            // image, title and category; the id goes through toString, so 42 becomes "42".
            binding.root.setOnClickListener {
                contentInteractionInterface?.onShowArticleOld(
                    Article().apply {
                        articleId = model.id.toString()
                        image = model.image
                        title = model.title
                        category = model.category
                    }
                )
            }
        }
    }
}
