/*
 * Renders collection entries of type Article as clickable rows in a RecyclerView built from
 * adapter delegates. isForViewType claims a position only when the cell is a CollectionItemModel
 * of type Article, so the casts in onBindViewHolder hold. The holder hands the whole model to the
 * data binding. On tap it copies the id, image, title and category into a new Article and passes
 * that to the listener.
 */
package nl.ellano.tvgidsnl.collection.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.collection.CollectionItemListener
import nl.ellano.tvgidsnl.collection.CollectionItemModel
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.databinding.HolderCollectionArticleItemBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class CollectionArticleDelegate(
        context: Context,
        val listener: CollectionItemListener,
) : AdapterDelegate<List<BaseCellModel>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        val item = items[position] as? CollectionItemModel
        // Cells that are not collection models, or that have no inner item, give null here, which
        // never equals Article, so other delegates take them.
        return item?.item?.type == CollectionType.Article
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = HolderCollectionArticleItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as CollectionItemModel)
    }

    inner class ViewHolder(val binding: HolderCollectionArticleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(collection: CollectionItemModel) {
            binding.setViewData(collection)
            binding.root.setOnClickListener {
                val article = Article().apply {
                    // The numeric id is turned into a string; a missing inner item leaves all four
                    // fields null.
                    articleId = collection.item.item?.id?.toString()
                    image = collection.item.item?.image
                    title = collection.item.item?.title
                    category = collection.item.item?.category
                }
                listener.onShowArticle(article)
            }
        }
    }
}
