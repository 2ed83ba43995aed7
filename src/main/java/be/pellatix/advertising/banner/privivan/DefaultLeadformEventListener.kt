/*
 * Reports leadform impressions and button clicks to an optional TrackingEventsManager. Each event
 * pairs the page index, read live from the shared LeadformState, with the page count, auction id
 * and template name stored by setup. Call setup before the first event; until then events carry 0
 * and empty strings. With no manager, both callbacks do nothing.
 */
package be.pellatix.advertising.banner.privivan

import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.leadform.LeadformState

class DefaultLeadformEventListener(
    private val leadformState: LeadformState,
    private val trackingEventsManager: TrackingEventsManager?,
) : LeadformEventListener {

    /**
     * These hold their defaults until setup replaces them, and one listener sends the same set of
     * values with all of its events.
     */
    private var pageCount: Int = 0
    private var auctionId: String = ""
    private var templateName: String = ""

    /**
     * pageIndex is read when the event fires, so it follows page changes made through
     * leadformState.
     */
    override fun onLeadformImpression() {
        trackingEventsManager?.track(
            AdvertisingTrackingEvent.LeadformImpression(
                pageIndex = leadformState.currentPage.intValue,
                pageCount = pageCount,
                auctionId = auctionId,
                templateName = templateName,
            )
        )
    }

    override fun onLeadformClick(ctaText: String, adInteraction: LeadformClickInteractionTypes) {
        trackingEventsManager?.track(
            AdvertisingTrackingEvent.LeadformClick(
                pageIndex = leadformState.currentPage.intValue,
                pageCount = pageCount,
                auctionId = auctionId,
                templateName = templateName,
                buttonLabel = ctaText,
                buttonClicked = adInteraction.value,
            )
        )
    }

    override fun setup(pageCount: Int, auctionId: String, templateName: String) {
        this.pageCount = pageCount
        this.auctionId = auctionId
        this.templateName = templateName
    }

    /**
     * Stateless factory; each create call returns a fresh listener that needs its own setup call.
     */
    object Factory : LeadformEventListener.Factory {
        override fun create(
            leadformState: LeadformState,
            trackingEventsManager: TrackingEventsManager?,
        ): LeadformEventListener = DefaultLeadformEventListener(
            leadformState = leadformState,
            trackingEventsManager = trackingEventsManager,
        )
    }
}
