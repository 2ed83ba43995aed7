/*
 * Pairs old and new items whose identifiers are equal, then compares the paired items with equals
 * to decide whether the row has to be bound again.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates

import androidx.recyclerview.widget.DiffUtil

class DelegateDisplayItemDiffCallback : DiffUtil.ItemCallback<DelegateDisplayItem>() {
    override fun areItemsTheSame(oldItem: DelegateDisplayItem, newItem: DelegateDisplayItem): Boolean {
        // Two null identifiers count as equal, so items without identifiers are all treated as the
        // same entry.
        return oldItem.getItemIdentifier() == newItem.getItemIdentifier()
    }

    override fun areContentsTheSame(oldItem: DelegateDisplayItem, newItem: DelegateDisplayItem): Boolean {
        // Unless an item class overrides equals, for example as a data class, this compares
        // references, and an equal-content copy counts as changed.
        return oldItem == newItem
    }
}
