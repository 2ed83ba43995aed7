/*
 * Wraps suspend API calls in LiveData streams of ResourceStatus or DataResourceStatus for
 * subclasses to expose. Each stream first emits loading, then runs its block through
 * executeResource or executeDataResource, which turn any thrown error into an error status. HTTP
 * errors get a ServiceError parsed from the response's error body; all other errors become
 * ServiceError.unknownError().
 */
package nl.ellano.tvgidsnl.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.io.IOException
import nl.ellano.tvgidsnl.data.ServiceError
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseRepository {

    fun apiLiveData(executionBlock: suspend () -> Unit): LiveData<ResourceStatus> =
        liveData {
            emit(ResourceStatus.loading())
            emit(executeResource { executionBlock() })
        }

    /**
     * Runs the blocks in order inside one LiveData. For example, with three blocks where the
     * second throws, it emits loading, loading (first block done), then error, and the third block
     * never runs. With no blocks, only the first loading is emitted.
     */
    fun apiLiveDataQueue(vararg executionBlocks: suspend () -> Unit): LiveData<ResourceStatus> =
        liveData {
            emit(ResourceStatus.loading())
            for(i in executionBlocks.indices) {
                // Every block except the last reports loading instead of success, so observers see
                // success only once the whole queue has finished.
                val expectFollowUp = i < executionBlocks.size - 1
                val status = executeResource(expectFollowUp, executionBlocks[i])
                emit(status)

                if (status.status == ResourceStatus.Status.Error) {
                    break
                }
            }
        }

    fun <T> apiLiveDataWithResult(executionBlock: suspend () -> T): LiveData<DataResourceStatus<T>> =
        liveData {
            emit(DataResourceStatus.loading())
            emit(executeDataResource { executionBlock() })
        }

    /**
     * Catches every Throwable, so callers always get a status and never an exception; IOException
     * and other errors both map to the same unknown error.
     */
    protected suspend fun executeResource(expectFollowUp: Boolean = false, executionBlock: suspend () -> Unit): ResourceStatus {
        return try {
            executionBlock()

            if(expectFollowUp) {
                ResourceStatus.loading()
            } else {
                ResourceStatus.success()
            }
        } catch (e: Throwable) {
            Timber.d(e)
            when (e) {
                is IOException -> ResourceStatus.error(ServiceError.unknownError())
                is HttpException -> ResourceStatus.error(parseApiError(e))
                else -> ResourceStatus.error(ServiceError.unknownError())
            }
        }
    }

    /**
     * On success, the block's return value is carried in the status; failures map to errors the
     * same way as in executeResource.
     */
    private suspend fun <T> executeDataResource(executionBlock: suspend () -> T): DataResourceStatus<T> {
        return try {
            DataResourceStatus.success(executionBlock())
        } catch (e: Throwable) {
            Timber.d(e)
            when (e) {
                is IOException -> DataResourceStatus.error(ServiceError.unknownError())
                is HttpException -> DataResourceStatus.error(parseApiError(e))
                else -> DataResourceStatus.error(ServiceError.unknownError())
            }
        }
    }

    private fun parseApiError(exception: HttpException): ServiceError {
        // If there is no response or no error body, this is null, and the code falls back to the
        // unknown error.
        val errorBodyAsString = exception.response()?.errorBody()?.string()
        return parseErrorResponse(errorBodyAsString) ?: ServiceError.unknownError()
    }

    /**
     * Returns null when parsing throws, so parseApiError can use its unknown-error fallback.
     */
    private fun parseErrorResponse(errorBodyAsString: String?): ServiceError? {
        return try {
            ServiceError.parseErrorBody(errorBodyAsString)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val HTTP_400 = 400
        private const val HTTP_401 = 401
        private const val HTTP_403 = 403
        private const val HTTP_404 = 404
        private const val HTTP_500 = 500
        private const val HTTP_599 = 599
    }
}
