/*
 * Pairs a label with a callback given that label; its identifier is the text alone.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem

import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class ClickableTextDisplayItem(
    val text: String,
    val itemClickListener: (String) -> Unit
) : DelegateDisplayItem {

    override fun getItemIdentifier(): Any = text

}
