/*
 * Wraps a collection's details in the base repository's LiveData: it uses the cached
 * CollectionDetailResponse when one exists, and otherwise fetches from the API and caches the
 * whole response before returning its data.
 */
package nl.ellano.tvgidsnl.repository

import androidx.lifecycle.LiveData
import nl.ellano.tvgidsnl.cache.CacheHelper
import nl.ellano.tvgidsnl.data.Api
import nl.ellano.tvgidsnl.data.model.CollectionDetailResponse
import nl.ellano.tvgidsnl.data.model.CollectionDetails

object CollectionRepository : BaseRepository() {

  fun getArticleDetail(collectionId: Int): LiveData<DataResourceStatus<CollectionDetails>> {
    return apiLiveDataWithResult {
      // For id 7 the key is collection_detail_7, and the cache read and write below both use it.
      val cacheIdentifier = "collection_detail_$collectionId"
      val fromCache = CacheHelper.getInstance()
          .getFromCache<CollectionDetailResponse>(cacheIdentifier, CollectionDetailResponse::class.java)

      if (fromCache != null) {
        fromCache.data!!
      } else {
        Api.apiService.getCollectionDetails(collectionId).apply {
          CacheHelper.getInstance().addToCache(this, cacheIdentifier)
        }.data!!
      }
    }
  }

}
