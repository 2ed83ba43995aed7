/*
 * Fetches a creative's enrichment JSON over HTTP by creative id and decodes it into a
 * CreativeEnrichmentModel. A missing id, an absent body, or any of the three caught failure types
 * yields null instead of an exception.
 */
package banner.serialization

import app.http.HttpClient
import app.http.RequestException
import app.http.ResponseException
import app.image.dispatch.SerializationFailure
import app.json.JsonCodec
import ads.events.AdLogger
import be.pellatix.advertising.banner.leadform.CreativeEnrichmentModel
import kotlinx.serialization.builtins.nullable

class CreativeEnrichmentLoader {

  private val json: JsonCodec = AdSerializers.serializer
  private val httpClient = HttpClient.INSTANCE

  /**
   * Decoding uses a nullable serializer, so a JSON null literal also yields null, not only a null
   * input string.
   */
  fun decodeModel(string: String?): CreativeEnrichmentModel? {
    if (string != null) {
      return json.decode(string, CreativeEnrichmentModel.serializer().nullable)
    }
    return null
  }

  suspend fun loadModel(creativeId: String?): CreativeEnrichmentModel? {
    if (creativeId.isNullOrEmpty()) {
      AdLogger.logWarning("creativeId was null or empty", null)
      return null
    }
    return try {
      val url = "https://creatives.cdn.example/creative-enrichments/$creativeId.json"
      // A null body from get skips decoding and returns null. Exception types other than the three
      // caught below propagate to the caller.
      httpClient.get(url, timeout = 5000)?.let {
        decodeModel(it)
      }
    } catch (exception: ResponseException) {
      AdLogger.logWarning("response exception: $exception", exception)
      return null
    } catch (exception: RequestException) {
      AdLogger.logWarning("request exception: $exception", exception)
      return null
    } catch (exception: SerializationFailure) {
      AdLogger.logWarning("Serialization exception: $exception", exception)
      return null
    }
  }

  companion object
}
