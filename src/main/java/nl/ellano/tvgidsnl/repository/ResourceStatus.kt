/*
 * Holds an operation's state as Success, Loading or Error, with a ServiceError only in the error
 * case. The protected constructor lets subclasses such as DataResourceStatus add a payload.
 */
package nl.ellano.tvgidsnl.repository

import nl.ellano.tvgidsnl.data.ServiceError

open class ResourceStatus protected constructor (val status: Status,
                                                 val error: ServiceError?) {

  enum class Status {
    Success, Error, Loading
  }

  companion object {

    fun success(): ResourceStatus {
      return ResourceStatus(Status.Success, null)
    }

    fun loading(): ResourceStatus {
      return ResourceStatus(Status.Loading, null)
    }

    fun error(error: ServiceError): ResourceStatus {
      return ResourceStatus(Status.Error, error)
    }

  }

}
