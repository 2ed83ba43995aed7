/*
 * Receives the clicks that list rows raise; the list delegate binds one instance into every row.
 */
package nl.ellano.tvgidsnl.list

import nl.ellano.tvgidsnl.data.model.HomeListItem

interface ListUiCallback {
    fun onCloseClicked()
    fun onShareClicked(shareText: String)
    fun onTrailerClicked(id: String)
    fun onDetailClicked(item: HomeListItem)
}
