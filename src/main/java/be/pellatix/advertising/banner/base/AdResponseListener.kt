package be.pellatix.advertising.banner.base

/**
 * Receives every event and failure of an ad, in the order the technology reports them.
 */
interface AdResponseListener {
    fun onAdResponse(adResponse: AdResponse)
}

/**
 * The default listener: responses are only logged.
 */
object DefaultLogAdResponseListener : AdResponseListener {
    override fun onAdResponse(adResponse: AdResponse) {
        log("Ad response (${adResponse.dateTime}): $adResponse")
    }
}
