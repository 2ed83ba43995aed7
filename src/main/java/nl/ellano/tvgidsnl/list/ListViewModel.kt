/*
 * Loads a HomeList by id through ListRepository, handing that call together with listStatus to the
 * inherited executeCall so the screen can observe the status of the request.
 */
package nl.ellano.tvgidsnl.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import nl.ellano.tvgidsnl.BaseViewModel
import nl.ellano.tvgidsnl.data.model.HomeList
import nl.ellano.tvgidsnl.repository.DataResourceStatus
import nl.ellano.tvgidsnl.repository.ListRepository

class ListViewModel : BaseViewModel() {
    val viewData = ListViewData()

    //region HomeList Call
    val listStatus = MediatorLiveData<DataResourceStatus<HomeList>>()
    private var listCall: LiveData<DataResourceStatus<HomeList>>? = null

    /**
     * The previous call is passed back into executeCall and its return value replaces listCall, so
     * the field always holds what the latest executeCall returned.
     */
    fun getList(listId: Int) {
        listCall = executeCall(
            listCall,
            listStatus
        ) { ListRepository.getList(listId) }
    }
}
