/*
 * Shows a ClickableTextDisplayItem as a list row: getViewHolder inflates the row binding and wraps
 * it in ViewHolder, whose bind gives the item to the layout and wires clicks on the row.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.delegate

import android.content.Context
import android.view.ViewGroup
import nl.ellano.tvgidsnl.databinding.HolderDelegateClickableTextBinding
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseAdapterDelegate
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.BaseDelegateViewHolder
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.ClickableTextDisplayItem

class ClickableTextDelegate(context: Context) :
    BaseAdapterDelegate<ClickableTextDisplayItem>(context, ClickableTextDisplayItem::class) {

    override fun getViewHolder(parent: ViewGroup): BaseDelegateViewHolder<ClickableTextDisplayItem, *> {
        val binding = HolderDelegateClickableTextBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HolderDelegateClickableTextBinding) :
        BaseDelegateViewHolder<ClickableTextDisplayItem, HolderDelegateClickableTextBinding>(binding) {

        override fun bind(item: ClickableTextDisplayItem) {
            binding.viewData = item
            // A new listener replaces the old one on each bind, so a recycled row calls the
            // current item's callback with that item's text.
            binding.root.setOnClickListener { item.itemClickListener(item.text) }
        }

    }

}
