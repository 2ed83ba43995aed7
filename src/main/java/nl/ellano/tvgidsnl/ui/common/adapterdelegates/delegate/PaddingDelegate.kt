/*
 * Shows a PaddingDisplayItem as a spacer row: getViewHolder inflates the padding binding and wraps
 * it in ViewHolder, and bind hands the item to the layout as viewData.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate

import android.content.Context
import android.view.ViewGroup
import nl.ellano.tvgidsnl.databinding.HolderDelegatePaddingBinding
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseAdapterDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseDelegateViewHolder
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.PaddingDisplayItem

class PaddingDelegate(context: Context) :
    BaseAdapterDelegate<PaddingDisplayItem>(context, PaddingDisplayItem::class) {

    override fun getViewHolder(parent: ViewGroup): BaseDelegateViewHolder<PaddingDisplayItem, *> {
        val binding = HolderDelegatePaddingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HolderDelegatePaddingBinding) :
        BaseDelegateViewHolder<PaddingDisplayItem, HolderDelegatePaddingBinding>(binding) {

        override fun bind(item: PaddingDisplayItem) {
            // Set on every bind, since a recycled holder may still carry an earlier item with a
            // different size.
            binding.viewData = item
        }

    }

}
