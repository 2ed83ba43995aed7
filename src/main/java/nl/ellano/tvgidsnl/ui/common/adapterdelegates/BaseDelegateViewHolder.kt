/*
 * Holder built on a data binding's root view; each subclass binds one item type.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDelegateViewHolder<T : DelegateDisplayItem, DB : ViewDataBinding>(b: DB) : RecyclerView.ViewHolder(b.root) {
    abstract fun bind(item: T)
}
