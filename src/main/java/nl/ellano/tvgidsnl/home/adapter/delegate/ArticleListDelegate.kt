/*
 * Shows an ArticleListModel as one row whose container is filled with article tiles, each inflated
 * inside bind rather than by the RecyclerView. Dispatch through isForViewType, onCreateViewHolder
 * and onBindViewHolder works as in the other delegates. Each bind clears the container and
 * rebuilds one tile per article. Tapping a tile opens that article, and tapping the subtitle opens
 * the more-news page.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.MultiMetaTag
import nl.ellano.tvgidsnl.databinding.ItemTipListBinding
import nl.ellano.tvgidsnl.databinding.LayoutArticleItemBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.ArticleListModel

class ArticleListDelegate(
    context: Context?,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface?
) :

    AdapterDelegate<List<BaseCellModel>>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is ArticleListModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemTipListBinding.inflate(mInflater, parent, false)
        return ArticleListViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as ArticleListViewHolder).bind(items[position] as ArticleListModel, contentInteractionInterface)
    }

    /**
     * A nested, not inner, class has no access to the delegate's fields, which is why the
     * interaction interface is passed into bind.
     */
    class ArticleListViewHolder(var binding: ItemTipListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: ArticleListModel,
            contentInteractionInterface: HomeAdapter.ContentInteractionInterface?
        ) {
            binding.top.visibility = View.GONE
            val inflater = LayoutInflater.from(binding.tipContainer.context)
            // Holders are recycled, so old tiles must go first; without this, tiles from the
            // previously bound list would remain and the new ones would be appended after them.
            binding.tipContainer.removeAllViews()
            // When articles is null the container stays empty and no subtitle listener is set
            // here, so a recycled holder keeps the listener from its earlier item.
            model.articles?.let {
                it.forEach { bodyCell ->
                    val article = bodyCell as Article
                    // Inflating with the container as parent but without attaching gives the tile
                    // the container's layout params; it is attached explicitly by addView below.
                    val tipItemBinding = LayoutArticleItemBinding.inflate(
                        inflater,
                        binding.tipContainer,
                        false
                    )
                    tipItemBinding.title.text = bodyCell.title
                    // With no image URL no load is started, and the freshly inflated tile shows
                    // whatever its layout defines.
                    if (bodyCell.imageUrl != null) {
                        PicassoWrapper.loadImage(
                            tipItemBinding.image, bodyCell.imageUrl, R.drawable.placeholder, true,
                            false
                        )
                    }
                    tipItemBinding.imageWrapper.clipToOutline = true
                    // The tag pairs a null first value with the article's meta, for code that
                    // reads the tile's view tag.
                    tipItemBinding.root.tag = MultiMetaTag(null, bodyCell.meta)
                    binding.tipContainer.addView(tipItemBinding.root)
                    // The lambda captures this iteration's article, so each tile opens its own
                    // article rather than the last one.
                    tipItemBinding.root.setOnClickListener {
                        contentInteractionInterface?.onShowArticleOld(article)
                    }
                }
                binding.subtitle.setOnClickListener {
                    contentInteractionInterface?.onShowPage(PageType.MORE_NEWS)
                }
            }
        }
    }
}
