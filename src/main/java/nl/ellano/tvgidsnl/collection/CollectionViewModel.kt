/*
 * Loads a collection's details and publishes the result on a mediator LiveData. executeCall gets
 * the previously stored call each time, and the call it returns replaces it.
 */
package nl.ellano.tvgidsnl.collection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import nl.ellano.tvgidsnl.BaseViewModel
import nl.ellano.tvgidsnl.data.model.CollectionDetails
import nl.ellano.tvgidsnl.repository.CollectionRepository
import nl.ellano.tvgidsnl.repository.DataResourceStatus

class CollectionViewModel : BaseViewModel() {

    val viewData = CollectionViewData()
    /**
     * Observers watch this mediator for the status of the latest details request.
     */
    val getCollectionStatus = MediatorLiveData<DataResourceStatus<CollectionDetails>>()
    private var getCollectionCall: LiveData<DataResourceStatus<CollectionDetails>>? = null



    fun getCollectionDetails(collectionId: Int){
        // The collection id goes to the repository's getArticleDetail. Storing the returned
        // LiveData lets the next request hand it back to executeCall.
        getCollectionCall = executeCall(getCollectionCall, getCollectionStatus) {
            CollectionRepository.getArticleDetail(collectionId)
        }
    }



    /**
     * Inside this class, viewData is built from this nested type, not from the top-level class of
     * the same name.
     */
    data class CollectionViewData(
            val loading: ObservableBoolean = ObservableBoolean(false),
            val collectionDetails: ObservableField<CollectionDetails> = ObservableField()
    )
}
