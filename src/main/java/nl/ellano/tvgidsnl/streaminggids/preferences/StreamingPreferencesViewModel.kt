/*
 * Fetches streaming providers from the network and marks each one selected from the stored user
 * choice or from its channel default. It orders them by the stored sort list and exposes them
 * through LiveData. The list can be reordered or toggled as a whole. saveProviderList writes the
 * order and the selected ids back to the user as comma-separated strings, sends them with
 * updateUser and stores the user locally. viewData carries the loading flag and the all-selected
 * flag, which updateSelectionState refreshes after each selection change.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.ellano.tvgidsnl.BaseViewModel
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.repository.ResourceStatus
import nl.ellano.tvgidsnl.streaminggids.preferences.adapter.StreamingProviderModel

class StreamingPreferencesViewModel : BaseViewModel() {

    private val preferences: Preferences = Preferences
    val viewData = StreamingPreferencesViewData()
    val providers: MutableLiveData<List<StreamingProviderModel>> = MutableLiveData(arrayListOf())

    /** Error once loading the providers failed; a new load clears it. */
    val state = MutableLiveData<StreamingPreferencesState?>()

    fun loadStreamingProviders() {
        viewData.isLoading.set(true)
        state.value = null
        NetworkManager.get().getProviders(object : NetworkManager.ServiceCallback<List<Provider>> {
            override fun onSuccess(response: List<Provider>) {
                val userSelectedProviders = getUserSelectedProviders()
                val userSorting = getUserProviderSorting()
                val segmentModels = response.map {
                    StreamingProviderModel(it).apply {
                        // A stored selection wins; without one each
                        // provider starts from its channel default.
                        selected = userSelectedProviders?.contains(provider.id) ?: provider.channel.isDefault
                    }
                }
                // Ids missing from the stored order get index -1 and come first. For example, sort
                // "b,a" with response [a,b,c] gives [c,b,a]. With no stored order every key is
                // null, so the stable sort keeps the response order.
                providers.value = segmentModels.sortedBy { userSorting?.indexOf(it.provider.id) }
                updateSelectionState()
                viewData.isLoading.set(false)
            }

            override fun onError(error: ServiceError) {
                viewData.isLoading.set(false)
                state.value = StreamingPreferencesState.Error
            }
        })
    }

    private fun getUserSelectedProviders(): List<String>? {
        return Preferences.user?.providers?.takeIf { it.isNotEmpty() }?.split(",") // No stored providers falls back to the default channel selection.
    }

    private fun getUserProviderSorting(): List<String>? {
        // Same rule as the selection: no stored ids means no custom order.
        return Preferences.user?.providersSort?.takeIf { it.isNotEmpty() }?.split(",")
    }

    /**
     * postValue lets this run off the main thread, but the new list reaches observers only later,
     * on the main thread.
     */
    fun updateSortedItemList(newList: List<StreamingProviderModel>) {
        providers.postValue(newList)
    }

    fun saveProviderList(): LiveData<ResourceStatus> {
        val resultLiveData = MutableLiveData(ResourceStatus.loading())
        val providers = providers.value ?: arrayListOf()
        // The map keeps list order, so its keys give the display order. For example, [a selected,
        // b not] saves providersSort "a,b" and providers "a".
        val providerSorting = providers.associate { it.provider.id to it.selected }
        val providersAsStringList = providerSorting.keys.joinToString(",")
        val providerSelection = providerSorting.filterValues { it == true }
        val providersAsSortedStringList = providerSelection.keys.joinToString(",")
        val user = Preferences.user

        // Without loaded providers there is nothing to save, so the stored choice stays.
        if(user != null && providers.isNotEmpty()) {
            user.providers = providersAsSortedStringList
            user.providersSort = providersAsStringList
            NetworkManager.get().updateUser(user, object : NetworkManager.ServiceCallback<Void> {
                override fun onSuccess(res: Void?) {
                    resultLiveData.value = ResourceStatus.success()
                }

                override fun onError(error: ServiceError) {
                    resultLiveData.value = ResourceStatus.error(ServiceError.unknownError())
                }
            })
            // The local save happens as soon as the request is sent, not after it returns, so the
            // local user changes even when the update fails.
            Preferences.saveUser(user)
        }else{
            resultLiveData.value = ResourceStatus.error(ServiceError.unknownError())
        }

        return resultLiveData
    }

    fun updateEntireItemSelection() {
        // Selects every item unless all are already selected, in which case it clears them all.
        // Items change in place without a new providers value, so only the allItemsSelected flag
        // notifies observers.
        val newState = areAllItemsSelected().not()
        providers.value?.forEach { it.selected = newState }
        updateSelectionState()
    }

    private fun updateSelectionState() {
        viewData.allItemsSelected.set(areAllItemsSelected())
    }

    private fun areAllItemsSelected(): Boolean {
        // An empty list counts as all selected, while a null value does not.
        return providers.value?.all { it.selected } ?: false
    }
}
