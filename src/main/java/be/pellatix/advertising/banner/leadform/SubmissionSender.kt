package be.pellatix.advertising.banner.leadform

import be.pellatix.advertising.banner.base.http.HttpClient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends a [Submission] built from [payload] and the given form data to [host].
 * Function: [send(formData: JsonObject, auctionId: String)][send]
 */
internal class SubmissionSender(private val host: String, private val payload: JsonElement) {

    private val httpClient: HttpClient = HttpClient(timeout = 5000)

    /**
     * Returns true as soon as post returns without throwing; the response is not inspected. Any
     * Exception while building, encoding or posting yields false, except cancellation, which is rethrown.
     */
    suspend fun send(formData: JsonObject, auctionId: String): Boolean {
        return try {
            val submission = Submission(
                output = payload,
                formData = formData,
                auctionId = auctionId
            )
            val jsonString = LeadformJson.json.encodeToString(Submission.serializer(), submission)
            httpClient.post(
                url = host,
                body = jsonString,
                contentType = HttpClient.jsonContentType
            )
            true
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            false
        }
    }
}
