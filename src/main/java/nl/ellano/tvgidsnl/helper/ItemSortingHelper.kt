package nl.ellano.tvgidsnl.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag-callback that keeps a sorted copy of the items while they are moved up or down
 *
 * @param T - the type of the list
 */
class ItemSortingHelper<T>(
        items: List<T>,
        private val sortingListener: ItemSortingListener<T>? = null
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /**
     * This is a mutable copy: the list passed in is never changed, and the listener receives this
     * copy.
     */
    private val itemList = items.toMutableList()

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPos = viewHolder.absoluteAdapterPosition
        val toPos = target.absoluteAdapterPosition
        // Adjacent swaps shift every item between the two positions by one. Moving 0 to 2 in
        // [a,b,c] gives [b,c,a], which matches what notifyItemMoved shows.
        if (fromPos < toPos) {
            (fromPos until toPos).forEach { i -> Collections.swap(itemList, i, i + 1) }
        } else {
            ((fromPos downTo (toPos + 1))).forEach { i -> Collections.swap(itemList, i, i - 1) }
        }
        recyclerView.adapter?.notifyItemMoved(fromPos, toPos)
        // Returning true confirms the move so the drag keeps going from the new position.
        return true
    }

    /**
     * Swipe directions are 0, so swiping is disabled and this stays empty.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** [ItemSortingListener.onItemListSorted] called when the sorting-list drop */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        sortingListener?.onItemListSorted(itemList)
    }

    /**
     * Listener interface for when sorting is completed
     *
     * @param T - the type of the list
     */
    fun interface ItemSortingListener<T> {
        /**
         * Called when sorting is completed, passing an sorted version of the items
         *
         * @param newList - the sorted list
         */
        fun onItemListSorted(newList: List<T>)
    }
}
