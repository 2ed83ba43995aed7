/*
 * Shows a HeaderDisplayItem as a list row: getViewHolder inflates the header binding and wraps it
 * in ViewHolder, and bind only sets the item as viewData.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate

import android.content.Context
import android.view.ViewGroup
import nl.ellano.tvgidsnl.databinding.HolderDelegateHeaderBinding
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseAdapterDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseDelegateViewHolder
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem

class HeaderDelegate(context: Context) :
    BaseAdapterDelegate<HeaderDisplayItem>(context, HeaderDisplayItem::class) {

    override fun getViewHolder(parent: ViewGroup): BaseDelegateViewHolder<HeaderDisplayItem, *> {
        // Attach is false because the list attaches the returned holder's view itself; parent only
        // supplies layout parameters for the inflated root.
        val binding = HolderDelegateHeaderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HolderDelegateHeaderBinding) :
        BaseDelegateViewHolder<HeaderDisplayItem, HolderDelegateHeaderBinding>(binding) {

        override fun bind(item: HeaderDisplayItem) {
            binding.viewData = item
        }

    }

}
