package banner.serialization

import app.http.HttpClient
import app.json.JsonCodec
import app.util.AppUtils
import be.pellatix.advertising.banner.leadform.Submission
import kotlinx.serialization.json.JsonObject

/**
 * Sends a [Submission] built from [payload] and the given form data to [host].
 * Function: [send(formData: JsonObject, auctionId: String)][send]
 */
class SubmissionSender(private val host:String, private val payload: JsonObject) {

    private val json: JsonCodec = AdSerializers.serializer
    private val httpClient: HttpClient = HttpClient.INSTANCE

    /**
     * Returns true as soon as post returns without throwing; the response is not inspected. Any
     * Exception while building, encoding or posting yields false.
     */
    suspend fun send(formData: JsonObject, auctionId: String): Boolean {
        return try {
            val submission = Submission(
                payload = payload,
                formData = formData,
                auctionId = auctionId
            )
            val submissionJson = AppUtils.toJsonElement(submission)
            // The submission becomes a JSON tree first and is encoded with the JsonObject
            // serializer, so the tree must be an object.
            val jsonString = json.encode(JsonObject.serializer(), submissionJson)
            httpClient.post(
                dest = host,
                body = jsonString,
                timeout = 5000
            )
            true
        }
        catch (e: Exception) {
            false
        }
    }

    companion object
}
