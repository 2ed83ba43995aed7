/*
 * Names the steps of an ad load, from the start of loading through header bidding, request, load
 * and impression. Each event carries the identifier of its ad.
 */
package be.pellatix.advertising.banner.base.performance

/**
 * One step of an ad load, stamped with the time it happened.
 */
sealed class PerformanceEvent(val name: String) {
    /**
     * Set when the event object is built, so it is the creation time, not the time a tracker
     * receives the event.
     */
    val timestamp: Long = System.currentTimeMillis()

    /**
     * LogPerformanceTracker keys its start times by this identifier, so the events of one load
     * must share it.
     */
    sealed class AdPerformanceEvent(name: String, val identifier: String?) : PerformanceEvent(name) {
        class AdDidStartLoading(identifier: String?) : AdPerformanceEvent("adDidStartLoading", identifier)
        class AdHeaderBiddingStarted(identifier: String?) : AdPerformanceEvent("adHeaderBiddingStarted", identifier)
        class AdHeaderBiddingFinished(identifier: String?) : AdPerformanceEvent("adHeaderBiddingFinished", identifier)
        class AdRequestSent(identifier: String?) : AdPerformanceEvent("adRequestSent", identifier)
        class AdLoaded(identifier: String?) : AdPerformanceEvent("adLoaded", identifier)
        class AdImpression(identifier: String?) : AdPerformanceEvent("adImpression", identifier)
        class AdWebViewLoaded(identifier: String?) : AdPerformanceEvent("adWebViewLoaded", identifier)
    }
}
