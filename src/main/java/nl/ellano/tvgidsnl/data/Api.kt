/*
 * Builds one Retrofit instance on first use and creates each service interface from it once. Its
 * OkHttp interceptor reads the token from Preferences on every request. A token saved or cleared
 * after login therefore applies without rebuilding the client.
 */
package nl.ellano.tvgidsnl.data

import android.os.Handler
import android.os.Looper
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.data.api.EllaNoAPI
import nl.ellano.tvgidsnl.data.api.SearchApi
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.helper.Utils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit services of the app's backend at BuildConfig.API_BASE_URL. Requests carry the
 * logged-in user's access token; callbacks of enqueued calls run on the main thread.
 */
object Api {

    private val retrofit: Retrofit by lazy {
        val clientBuilder = OkHttpClient.Builder().addInterceptor { chain ->
            val token = Preferences.token?.accessToken
            // With no stored token the request goes out without an Authorization header.
            val request = if (token == null) chain.request() else
                chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        ApiExtensions.addInterceptors(clientBuilder, BuildConfig.DEBUG)
        // Retrofit's callbackExecutor posts each callback to this handler, which is why enqueued
        // callbacks arrive on the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Utils.gson))
            .callbackExecutor { mainHandler.post(it) }
            .build()
    }

    val apiService: EllaNoAPI by lazy { retrofit.create(EllaNoAPI::class.java) }

    val searchService: SearchApi by lazy { retrofit.create(SearchApi::class.java) }
}
