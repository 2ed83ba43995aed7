/*
 * Leadform tracking events. Each name is what EnabledTrackingEventsManager compares with its
 * enabled list, so it must match the event names of the init config.
 */
package be.pellatix.advertising.banner.base.tracking

sealed class AdvertisingTrackingEvent(val name: String) {
    data class LeadformImpression(
        val pageIndex: Int,
        val pageCount: Int,
        val auctionId: String,
        val templateName: String,
    ) : AdvertisingTrackingEvent("leadformImpression")

    data class LeadformClick(
        val pageIndex: Int,
        val pageCount: Int,
        val auctionId: String,
        val templateName: String,
        val buttonLabel: String,
        val buttonClicked: String,
    ) : AdvertisingTrackingEvent("leadformClick")
}
