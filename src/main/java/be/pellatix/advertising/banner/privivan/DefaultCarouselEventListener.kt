/*
 * Implements the carousel callbacks by writing log lines only. Each message carries the slide
 * index, the response's auction id and the sub-item found at that index, so impressions and clicks
 * can be matched to the auction.
 */
package be.pellatix.advertising.banner.privivan

import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.privivan.model.NativeAdResponseModel

/**
 * Logs slide impressions and clicks with the slide's sub-item; the tracking layer has no carousel
 * events to send them as.
 */
class DefaultCarouselEventListener(
    private val nativeAdResponseModel: NativeAdResponseModel,
) : CarouselEventListener {
    override fun onSlideImpression(index: Int) {
        // getOrNull does not throw for an index outside subItems; for example, index 3 of a
        // two-item list logs null as the sub-item.
        log("Carousel slide $index seen (auction ${nativeAdResponseModel.auctionId}): ${nativeAdResponseModel.subItems.getOrNull(index)}")
    }

    override fun onSlideClick(index: Int) {
        log("Carousel slide $index clicked (auction ${nativeAdResponseModel.auctionId}): ${nativeAdResponseModel.subItems.getOrNull(index)}")
    }

    /**
     * A stateless factory object: each create call builds a new listener bound to that one
     * response.
     */
    object Factory : CarouselEventListener.Factory {
        override fun create(
            nativeAdResponseModel: NativeAdResponseModel,
            trackingEventsManager: TrackingEventsManager?,
        ): CarouselEventListener = DefaultCarouselEventListener(nativeAdResponseModel)
    }
}
