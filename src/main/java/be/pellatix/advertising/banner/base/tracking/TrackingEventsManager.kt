package be.pellatix.advertising.banner.base.tracking

import be.pellatix.advertising.banner.base.log

/**
 * Receives the tracking events of ads, such as leadform impressions and clicks.
 */
interface TrackingEventsManager {
    fun track(event: AdvertisingTrackingEvent)
}

/**
 * Passes on only the events that the init config enables, by name.
 */
class EnabledTrackingEventsManager(
    private val enabledEvents: List<String>,
    private val sink: (AdvertisingTrackingEvent) -> Unit = { log("Tracking: $it") }
) : TrackingEventsManager {
    override fun track(event: AdvertisingTrackingEvent) {
        if (event.name in enabledEvents) sink(event)
    }
}
