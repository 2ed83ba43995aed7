/*
 * Adds an optional payload to ResourceStatus. The private constructor leaves the three factories
 * as the only way to build one, so only success can carry data and only error carries a
 * ServiceError.
 */
package nl.ellano.tvgidsnl.repository

import nl.ellano.tvgidsnl.data.ServiceError

class DataResourceStatus<T> private constructor(
        status: Status,
        error: ServiceError?,
        val data: T?) : ResourceStatus(status, error) {

  companion object {

    fun <T> success(data: T?): DataResourceStatus<T> {
      return DataResourceStatus(Status.Success, null, data)
    }

    fun <T> loading() : DataResourceStatus<T> {
      return DataResourceStatus(Status.Loading, null, null)
    }

    fun <T> error(error: ServiceError): DataResourceStatus<T> {
      return DataResourceStatus(Status.Error, error, null)
    }
  }

}
