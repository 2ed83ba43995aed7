/*
 * Gives view models a helper that points a shared MediatorLiveData at a fresh request.
 */
package nl.ellano.tvgidsnl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

open abstract class BaseViewModel : ViewModel() {

    /**
     * The old call is removed first so that its late results cannot overwrite status. The returned
     * LiveData is the call to pass in next time.
     */
    fun <T> executeCall(call: LiveData<T>?, status: MediatorLiveData<T>, requestFunc : () -> LiveData<T>) : LiveData<T> {
        if (call != null)
            status.removeSource(call)

        return requestFunc().also {
            status.addSource(it) { state -> status.value = state }
        }
    }
}
