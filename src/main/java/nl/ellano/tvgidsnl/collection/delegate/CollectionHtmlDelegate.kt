/*
 * Shows collection entries of type Html as a title above a web view that renders the entry's
 * content. Selection works like the other collection delegates: only CollectionItemModel cells
 * typed Html are claimed, so the casts in onBindViewHolder hold. Binding wraps the content in the
 * app's HTML template for the current theme and list background colour, then loads it into the
 * view.
 */
package nl.ellano.tvgidsnl.collection.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.collection.CollectionItemListener
import nl.ellano.tvgidsnl.collection.CollectionItemModel
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.databinding.ItemHtmlCollectionBinding
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.helper.Utils

class CollectionHtmlDelegate(context: Context, val listener: CollectionItemListener) : AdapterDelegate<List<BaseCellModel>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        val item = items[position] as? CollectionItemModel
        return item?.item?.type == CollectionType.Html
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemHtmlCollectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as CollectionItemModel)
    }

    inner class ViewHolder(val binding: ItemHtmlCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CollectionItemModel) {
            binding.title.text = item.item.title
            // The list item background attribute is resolved to an int colour, turned into hex
            // text and handed to the template together with the theme and content.
            val listBg = ColorUtil.intColorToHex(ColorUtil.resolveColor(R.attr.listItemBg))
            // The asset base URL lets relative references in the generated page load from the
            // app's assets folder; no history URL is given.
            binding.content.loadDataWithBaseURL("file:///android_asset/", Utils.getTemplateHtmlString(ThemeUtil.getCurrentAppTheme(), binding.root.context.resources, item.item.content, listBg), "text/html", "utf-8", null)
        }
    }
}
