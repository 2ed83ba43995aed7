package nl.ellano.tvgidsnl.data

import okhttp3.OkHttpClient

object ApiExtensions {
    // Adds no interceptors to the client.
    fun addInterceptors(
        clientBuilder: OkHttpClient.Builder,
        logBody : Boolean
    ) {
        // Returns without touching the builder, so logBody has no effect.
        return
    }
}
