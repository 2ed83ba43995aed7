/*
 * Runs GET and POST requests from coroutines and returns the response body as text. Both build a
 * Request with the injected builder factory and pass it to connectAndHandleResponse, which
 * suspends in Call.await until the enqueued call answers. Responses that are not successful become
 * ResponseException, while network and internal failures are rethrown as RequestException.
 */
package be.pellatix.advertising.banner.base.http

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The one timeout, in milliseconds, sets the connect, write, read and whole-call limits of the
 * default client; it has no effect when a client is passed in.
 */
internal class HttpClient(
    timeout: Long,
    private val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
        .writeTimeout(timeout, TimeUnit.MILLISECONDS)
        .readTimeout(timeout, TimeUnit.MILLISECONDS)
        .callTimeout(timeout, TimeUnit.MILLISECONDS)
        .build(),
    private val requestBuilderFactory: () -> Request.Builder = { Request.Builder() },
    private val typeConverter: TypeConverter = TypeConverter
) {

    suspend fun get(url: String): String? {
        val request = requestBuilderFactory().url(url).build()
        return connectAndHandleResponse(request)
    }

    suspend fun post(
        url: String,
        requestProperties: Map<String, String> = emptyMap(),
        body: String,
        contentType: String = defaultPostContentType
    ): String? {
        val request = requestBuilderFactory().url(url)
            .post(typeConverter.asRequestBody(body, contentType))
            .apply { requestProperties.forEach { addHeader(it.key, it.value) } }
            .build()
        return connectAndHandleResponse(request)
    }

    // Catch order matters: CancellationException is an IllegalStateException, so it is caught
    // first to keep cancellation from being wrapped; ResponseException is a checked Exception and
    // escapes all three handlers.
    private suspend fun connectAndHandleResponse(request: Request): String? = try {
        val response = okHttpClient.newCall(request).await()
        if (response.isSuccessful) {
            response.body?.string()
        } else {
            throw ResponseException(response.code, response.body?.string())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        throw RequestException("The GET request failed because of a network issue: ${e.message}", e)
    } catch (e: IllegalStateException) {
        throw RequestException("The HttpClient got into an unexpected state: ${e.message}", e)
    } catch (e: RuntimeException) {
        throw RequestException("The HttpClient ran into an internal issue: ${e.message}", e)
    }

    companion object {
        const val defaultPostContentType = "application/x-www-form-urlencoded"
        const val jsonContentType = "application/json"
    }
}

/**
 * Bridges OkHttp's callback to a cancellable coroutine, enqueuing through the Firebase performance
 * wrapper.
 */
internal suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        FirebasePerfOkHttpClient.enqueue(
            this,
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine is already cancelled when the response arrives, the lambda
                    // closes the response so its body is not leaked.
                    continuation.resume(response) { response.close() }
                }

                override fun onFailure(call: Call, e: IOException) {
                    // Don't bother with resuming the continuation if it is already cancelled.
                    if (continuation.isCancelled) return
                    continuation.resumeWithException(e)
                }
            }
        )
        // Cancelling the coroutine cancels the OkHttp call, and any error from cancel is ignored.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Throwable) {
                /* Unit */
            }
        }
    }
}
