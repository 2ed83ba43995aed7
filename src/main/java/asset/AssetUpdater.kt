/*
 * Keeps a locally installed asset library in step with a remote archive whose URL comes from the
 * app config. maybeUpdateAssets first sends a HEAD request through fetchLastModified and compares
 * its Last-Modified time with the seconds value saved in shared preferences. Only when the remote
 * time is newer does it call downloadAssets, extract the archive, save the new time and delete old
 * versions. Both network helpers suspend on an enqueued call, cancel it if the coroutine is
 * cancelled, and read the date through parseLastModified. Exceptions in the update path are caught
 * in maybeUpdateAssets, logged and passed to the optional reporter.
 */
package asset

import http.ContinuationCallback
import http.NetworkResponse
import network.NetworkClient
import network.NetworkRequest
import transport.HttpRequestBuilder
import reporting.ErrorReporter
import android.content.Context
import talredex.AssetsStorage
import paths.getAssetsCacheDir
import remoteconfig.loadAppConfig
import tv.teads.sdk.utils.logger.TeadsLog
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

internal object AssetUpdater {

    internal suspend fun maybeUpdateAssets(
        context: Context,
        errorReporter: ErrorReporter?
    ) {
        try {
            val assetsConfig = loadAppConfig(context)
            // A missing endpoint or URL throws here and lands in the catch below, so no request is
            // sent.
            val urlToCheck = assetsConfig.endpoint?.url!!

            // Check last modified date from this file to only download it when necessary
            val lastModifiedDate = fetchLastModified(urlToCheck)
            val lastModifiedUnix = lastModifiedDate.time / 1000
            val localLastModified = context.getSharedPreferences(AssetsStorage.storageKey, Context.MODE_PRIVATE).getLong("_lastModified", 0)
            // Both sides are whole seconds, and an update runs only when the remote time is more
            // than 120 seconds past the stored one; for example, remote 5000 against stored 4900
            // gives 100, and the update is skipped. A stored 0, the default when nothing was
            // saved, makes any remote time above 120 trigger a download.
            val isUpdateNeeded = (lastModifiedUnix - localLastModified) > (2 * 60)

            if (!isUpdateNeeded) {
                TeadsLog.d("AssetUpdater", "lib-js up to date")
                return
            }

            TeadsLog.d("AssetUpdater", "lib-js is outdated, starting update")

            val remoteLastModified = downloadAssets(context, urlToCheck)

            AssetsStorage.extractLibrary(FileInputStream(File(getAssetsCacheDir(context), "lib-js.zip")), context, false)

            // The stored time comes from the download response, not the HEAD response. It is
            // written only after extraction returns, so a failed download or extraction keeps the
            // old value and the next run tries again.
            val remoteLastModifiedUnix = remoteLastModified.time / 1000
            context.getSharedPreferences(AssetsStorage.storageKey, Context.MODE_PRIVATE)
                .edit().putLong("_lastModified", remoteLastModifiedUnix).apply()

            // Delete old non used versions
            AssetsStorage.deleteOldVersions(context)
        } catch (e: Exception) {
            TeadsLog.w("AssetUpdater", "Unable to update assets", e)
            errorReporter?.sendError("maybeUpdateAssets", "Unable to update assets", 2, e)
        }
    }

    suspend fun downloadAssets(context: Context, url: String): Date {
        val client = NetworkClient().apply {
            setConnectTimeout(10000, TimeUnit.MILLISECONDS)
        }
        val requestBuilder = HttpRequestBuilder().url(url)
        for ((name, value) in mapOf("Content-Encoding" to "br")) {
            requestBuilder.addHeader(name, value)
        }
        val request = requestBuilder.build()
        val call = client.newCall(NetworkRequest().apply { httpRequest = request })
        return suspendCancellableCoroutine<NetworkResponse> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(cont))
        }.use {
            if(!it.isSuccessful()) {
                // Response not successful
                throw RuntimeException("Unable to fetch the Asset file, response not successful: code ${it.code()}")
            } else {
                AssetsStorage.installZip(context, it.body().byteStream())

                parseLastModified(it)
            }
        }
    }

    fun parseLastModified(response: NetworkResponse): Date {
        val lastModifiedRaw = response.lastModifiedHeader()
        if (lastModifiedRaw.isNullOrBlank()) {
            throw RuntimeException("Unexpected missing Last-Modified header")
        }
        // Locale.US keeps the English day and month names parseable on any device, and a header
        // that does not match the pattern makes parse throw.
        val lastModified = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).apply{
            timeZone = TimeZone.getTimeZone("GMT")
        }.parse(lastModifiedRaw)
        return lastModified
    }

    suspend fun fetchLastModified(url: String): Date {
        val client = NetworkClient().apply {
            setConnectTimeout(2000, TimeUnit.MILLISECONDS)
        }
        val request = HttpRequestBuilder()
            .url(url)
            .method("HEAD", null)
            .build()
        val call = client.newCall(NetworkRequest().apply { httpRequest = request })
        return suspendCancellableCoroutine<NetworkResponse> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(cont))
        }.use {
            if (!it.isSuccessful()) {
                throw RuntimeException("Unable to fetch the Asset file HEAD, response not successful: code ${it.code()}")
            } else {
                parseLastModified(it)
            }
        }
    }

}
