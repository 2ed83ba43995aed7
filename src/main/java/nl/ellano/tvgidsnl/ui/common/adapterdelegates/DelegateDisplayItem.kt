/*
 * Item for the delegate adapters; getItemIdentifier tells the differ which old and new items are
 * the same entry.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates

interface DelegateDisplayItem {
    fun getItemIdentifier(): Any?
}
