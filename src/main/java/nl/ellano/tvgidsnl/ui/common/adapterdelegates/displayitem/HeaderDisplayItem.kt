package nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem

import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class HeaderDisplayItem(
    val text: String
) : DelegateDisplayItem {

    /**
     * Identity is the text, so equal headers count as one item.
     */
    override fun getItemIdentifier(): Any = text

}
