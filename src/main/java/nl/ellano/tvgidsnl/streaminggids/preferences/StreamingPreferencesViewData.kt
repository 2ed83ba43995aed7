/*
 * Observable flags bound to the layout, both starting false until updated.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences

import androidx.databinding.ObservableBoolean

class StreamingPreferencesViewData {
    val allItemsSelected = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
}
