/*
 * Actions the collection screen reports when closed or when its share text is to be shared.
 */
package nl.ellano.tvgidsnl.collection

interface CollectionUiCallback {
    fun onCloseClicked()
    fun onShareClicked(shareText: String)
}
