/*
 * Supplies the adapter delegate that turns each SearchResultDisplayItem into a list row.
 * getViewHolder inflates the row binding. The ViewHolder's bind passes the item to the layout's
 * data binding, sends row clicks back to the item's listener, and chooses by result type which of
 * two image views shows the result image.
 */
package nl.ellano.tvgidsnl.searchv2.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import nl.ellano.tvgidsnl.databinding.HolderDelegateSearchResultBinding
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseAdapterDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseDelegateViewHolder

class SearchResultDelegate(
  context: Context
) : BaseAdapterDelegate<SearchResultDisplayItem>(context, SearchResultDisplayItem::class) {
  override fun getViewHolder(parent: ViewGroup): BaseDelegateViewHolder<SearchResultDisplayItem, *> {
    return ViewHolder(
      HolderDelegateSearchResultBinding.inflate(
        inflater,
        parent, false
      )
    )
  }

  class ViewHolder(val binding: HolderDelegateSearchResultBinding) :
    BaseDelegateViewHolder<SearchResultDisplayItem, HolderDelegateSearchResultBinding>(binding) {

    override fun bind(item: SearchResultDisplayItem) {
      binding.viewData = item

      // Both image views are clipped to their outline, so any outline shape the layout gives them
      // also clips the loaded picture.
      binding.imageFull.clipToOutline = true
      binding.imageSquare.clipToOutline = true

      binding.root.setOnClickListener {
        item.itemClickListener.invoke(item.searchResult)
      }

      // Every branch sets the visibility of both image views, because a recycled holder still
      // carries the visibility from the item it showed before.
      when (item.searchResult.type) {
        SearchResultType.MainItem,
        SearchResultType.Article -> {
          binding.imageFull.visibility = View.VISIBLE
          binding.imageSquare.visibility = View.GONE

          PicassoWrapper.loadImage(
            binding.imageFull,
            item.searchResult.image,
            R.drawable.placeholder,
            true,
            false
          )
        }
        SearchResultType.Provider,
        SearchResultType.Channel -> {
          // INVISIBLE, unlike GONE, keeps the full image's space in the layout while the square
          // image is the one shown.
          binding.imageFull.visibility = View.INVISIBLE
          binding.imageSquare.visibility = View.VISIBLE

          // If the square image cannot be shown, fall back to the full-width image
          PicassoWrapper.loadImage(
            binding.imageSquare,
            item.searchResult.image,
            R.drawable.placeholder,
            true,
            false
          ) {
            binding.imageFull.visibility = View.VISIBLE
            binding.imageSquare.visibility = View.GONE
          }

          // The full image is loaded as well, so it already holds the picture if the square load
          // fails and the callback above makes it visible.
          PicassoWrapper.loadImage(
            binding.imageFull,
            item.searchResult.image,
            R.drawable.placeholder,
            true,
            false
          )
        }
      }
    }
  }
}
