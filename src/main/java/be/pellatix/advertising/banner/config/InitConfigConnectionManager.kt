/*
 * Sends a JSON description of the device to the environment's host for a platform and decodes the
 * reply into an InitConfigModel. fetchConfig builds the body through InitConfigRequestBuilder with
 * the held Device, posts it with the API key as a header, and then decodes the returned string
 * with the shared Json instance. Response, request and serialization exceptions are logged and
 * turned into null, while any other exception reaches the caller.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import be.pellatix.advertising.banner.base.warn
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * timeout is used only to build the default HttpClient, so it has no effect when an httpClient is
 * passed in.
 */
internal class InitConfigConnectionManager(
    timeout: Long,
    private val httpClient: HttpClient = HttpClient(timeout),
    private val initConfigRequestBuilder: InitConfigRequestBuilder = InitConfigRequestBuilder,
    private val device: Device = Device(),
    private val jsonInstance: Json,
) {
    /**
     * Uses the default HttpClient, builder and Device, so only the timeout and the Json instance
     * need to be given.
     */
    companion object Factory {
        fun create(callTimeout: Long, jsonInstance: Json) =
            InitConfigConnectionManager(
                timeout = callTimeout,
                jsonInstance = jsonInstance,
            )
    }

    /**
     * Returns null when the post fails, when decoding fails, or when the reply is absent or is
     * JSON null.
     */
    suspend fun fetchConfig(
        context: Context,
        platform: Platform,
        environment: Environment,
        apiKey: String,
    ): InitConfigModel? = try {
        httpClient.post(
            url = environment.host(platform),
            requestProperties = mapOf("x-api-key" to apiKey),
            body = buildBody(context),
            contentType = "application/json"
        ).convertToInitConfigModel()
    } catch (e: ResponseException) {
        warn("response exception: $e", e)
        null
    } catch (e: RequestException) {
        warn("request exception: $e", e)
        null
    } catch (e: SerializationException) {
        warn("Serialization exception: $e", e)
        null
    }

    private fun buildBody(context: Context) =
        jsonInstance.encodeToString(
            serializer = InitConfigRequest.serializer(),
            value = initConfigRequestBuilder.build(context = context, device = device)
        )

    // Decodes with a nullable serializer; a null response yields null
    @Suppress("USELESS_CAST")
    private fun String?.convertToInitConfigModel(): InitConfigModel? =
        this?.let {
            jsonInstance.decodeFromString<InitConfigModel?>(
                jsonInstance.serializersModule.serializer<InitConfigModel?>(),
                it
            ) as? InitConfigModel?
        }
}
