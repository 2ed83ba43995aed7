/*
 * Callbacks for tracking a leadform's impressions and clicks, plus a factory that builds a
 * listener from the form's state and a tracking manager that may be null.
 */
package be.pellatix.advertising.banner.privivan

import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.leadform.LeadformState

interface LeadformEventListener {

    fun onLeadformImpression()

    fun onLeadformClick(ctaText: String, adInteraction: LeadformClickInteractionTypes)

    fun setup(pageCount: Int, auctionId: String, templateName: String)

    interface Factory {
        fun create(
            leadformState: LeadformState,
            trackingEventsManager: TrackingEventsManager?,
        ): LeadformEventListener
    }
}
