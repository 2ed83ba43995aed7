package be.pellatix.advertising.banner.privivan

import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.privivan.model.NativeAdResponseModel

/**
 * Told when a carousel slide is seen for the first time and when one is clicked.
 */
interface CarouselEventListener {
    fun onSlideImpression(index: Int)

    fun onSlideClick(index: Int)

    interface Factory {
        fun create(
            nativeAdResponseModel: NativeAdResponseModel,
            trackingEventsManager: TrackingEventsManager?,
        ): CarouselEventListener
    }
}
