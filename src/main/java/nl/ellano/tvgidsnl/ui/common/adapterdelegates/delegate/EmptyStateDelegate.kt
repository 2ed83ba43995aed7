/*
 * Shows an EmptyStateDisplayItem as a list row: getViewHolder inflates the empty-state binding
 * without attaching it to parent and wraps it in ViewHolder. Its bind only sets the item as the
 * layout's viewData, so the layout's own binding expressions decide what is drawn from it.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate

import android.content.Context
import android.view.ViewGroup
import nl.ellano.tvgidsnl.databinding.HolderDelegateEmptyStateBinding
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseAdapterDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseDelegateViewHolder
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.EmptyStateDisplayItem

class EmptyStateDelegate(context: Context) :
    BaseAdapterDelegate<EmptyStateDisplayItem>(context, EmptyStateDisplayItem::class) {

    override fun getViewHolder(parent: ViewGroup): BaseDelegateViewHolder<EmptyStateDisplayItem, *> {
        val binding = HolderDelegateEmptyStateBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HolderDelegateEmptyStateBinding) :
        BaseDelegateViewHolder<EmptyStateDisplayItem, HolderDelegateEmptyStateBinding>(binding) {

        override fun bind(item: EmptyStateDisplayItem) {
            binding.viewData = item
        }

    }

}
