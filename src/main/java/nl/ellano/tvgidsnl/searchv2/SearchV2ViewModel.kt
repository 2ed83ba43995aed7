/*
 * Drives the search screen's queries and the checks that follow a tapped result. search records
 * the query and feeds repository results into searchResults through executeCall. The two check
 * methods each fetch a full list from NetworkManager, pick the entry whose id equals the result's
 * id, and call exactly one of two callbacks. A channel goes to the selected branch when it is a
 * default channel. A provider goes to the active branch when its id is in the user's providers
 * preference. If no entry matches, neither callback runs.
 */
package nl.ellano.tvgidsnl.searchv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import nl.ellano.tvgidsnl.BaseViewModel
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.ChannelResponse
import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.data.model.SearchResultSet
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.repository.DataResourceStatus
import nl.ellano.tvgidsnl.repository.SearchRepository

class SearchV2ViewModel : BaseViewModel() {

    val viewData = SearchV2ViewData()

    val searchResults = MediatorLiveData<DataResourceStatus<SearchResultSet>>()
    /**
     * Last value passed to search, stored before the call starts and kept even when null.
     */
    var latestQuery: String? = null

    /**
     * Source currently feeding searchResults; each new search passes it to executeCall and stores
     * the source returned in its place.
     */
    private var localSearchResults: LiveData<DataResourceStatus<SearchResultSet>>? = null

    fun search(query: String?) {
        latestQuery = query
        localSearchResults = executeCall(localSearchResults, searchResults) {
            SearchRepository.getSearchResults(query)
        }
    }

    fun checkChannelSelected(searchResult: SearchResultSet.Result, whenSelected: (Channel) -> Unit,
                             whenNotSelected: (Channel) -> Unit) {
        NetworkManager.get().getChannels(object : NetworkManager.ServiceCallback<ChannelResponse> {
            override fun onSuccess(response: ChannelResponse) {
                // channels may be null; then, as when no id matches, selectedChannel is null and
                // the let block is skipped.
                val selectedChannel = response.channels?.firstOrNull {
                    it.channelId == searchResult.id
                }

                selectedChannel?.let {
                    if (it.isDefault()) {
                        whenSelected(it)
                    } else {
                        whenNotSelected(it)
                    }
                }
            }

            override fun onError(error: ServiceError) {
                // TODO Error handling
            }
        })
    }

    fun checkProviderActive(searchResult: SearchResultSet.Result, whenActive: (Provider) -> Unit,
                            whenNotActive: (Provider) -> Unit) {
        NetworkManager.get().getProviders(object : NetworkManager.ServiceCallback<MutableList<Provider>> {
            override fun onSuccess(response: MutableList<Provider>) {
                val selectedProvider = response.firstOrNull {
                    it.id == searchResult.id
                }

                selectedProvider?.let {
                    // The preference is split on commas and matched exactly, so "12,34" makes
                    // provider "34" active but not "3". A missing user or preference counts as
                    // inactive.
                    val isActive = Preferences.user?.providers?.split(",")?.contains(it.id)
                        ?: false
                    if (isActive) {
                        whenActive(it)
                    } else {
                        whenNotActive(it)
                    }
                }
            }

            override fun onError(error: ServiceError) {
                // TODO Error handling
            }
        })
    }
}
