/*
 * Declares one callback, onClearClicked, for reacting to the clear action in the search UI.
 */
package nl.ellano.tvgidsnl.searchv2

interface SearchV2UiCallback {
    fun onClearClicked()
}
