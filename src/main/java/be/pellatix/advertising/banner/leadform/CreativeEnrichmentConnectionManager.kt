/*
 * Fetches a creative's enrichment JSON over HTTP and decodes it into a CreativeEnrichmentModel.
 * fetch builds the URL from the id, gets the body through the HTTP client and passes it to
 * convertToModel. Response, request and serialization exceptions are logged as warnings and give a
 * null result.
 */
package be.pellatix.advertising.banner.leadform

import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class CreativeEnrichmentConnectionManager(
    private val jsonInstance: Json = LeadformJson.json,
    private val httpClient: HttpClient = HttpClient(timeout = 5000),
) {
    /**
     * A null or empty id returns null without a request. An id "abc" is fetched from the
     * creative-enrichments/abc.json path.
     */
    suspend fun fetch(creativeId: String?): CreativeEnrichmentModel? {
        if (creativeId.isNullOrEmpty()) {
            warn("creativeId was null or empty")
            return null
        }
        // Exceptions of any other type are not caught here and reach the caller.
        try {
            val creativeEnrichmentUrl = "https://advertising-cdn.example/creative-enrichments/$creativeId.json"
            val response = httpClient.get(creativeEnrichmentUrl)
            return convertToModel(response)
        } catch (exception: ResponseException) {
            warn("response exception: $exception", exception)
        } catch (exception: RequestException) {
            warn("request exception: $exception", exception)
        } catch (exception: SerializationException) {
            warn("Serialization exception: $exception", exception)
        }
        return null
    }

    companion object Factory {
        fun create(): CreativeEnrichmentConnectionManager {
            return CreativeEnrichmentConnectionManager()
        }
    }

    private fun convertToModel(response: String?): CreativeEnrichmentModel? {
        if (response != null) {
            // The target type is nullable, so a body of JSON null decodes to a null model rather
            // than failing.
            return jsonInstance.decodeFromString<CreativeEnrichmentModel?>(response)
        }
        return null
    }
}
