/*
 * Outcome states the preferences screen observes; only Error triggers a dialog there.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences

sealed class StreamingPreferencesState {
    object Success : StreamingPreferencesState()
    object Error : StreamingPreferencesState()
}
