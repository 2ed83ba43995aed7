/*
 * Fetches a list by id from the API and converts it with toList inside the base repository's
 * LiveData wrapper.
 */
package nl.ellano.tvgidsnl.repository

import androidx.lifecycle.LiveData
import nl.ellano.tvgidsnl.data.Api
import nl.ellano.tvgidsnl.data.model.HomeList

object ListRepository : BaseRepository() {

  fun getList(listId: Int): LiveData<DataResourceStatus<HomeList>> {
    return apiLiveDataWithResult {
      Api.apiService.getList(listId).toList()
    }
  }

}
