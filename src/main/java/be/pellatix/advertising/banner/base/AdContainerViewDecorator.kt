package be.pellatix.advertising.banner.base

import android.view.View
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.view.AdContainer

internal class AdContainerViewDecorator(private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter) :
    ViewDecorator<AdContainer> {

    override fun decorate(view: AdContainer, adUx: AdUx) {
        view.titleTextView.visibility =
            if (adUx.showAdvertisementLabel) View.VISIBLE else View.GONE
        view.stateLabelTextView.visibility =
            if (adUx.showLoadingLabel) View.VISIBLE else View.GONE
        // The default height is in dp and is converted for the view's screen density before it
        // becomes the minimum height.
        view.minHeight =
            dpPixelConverter.dpToPx(view.context, adUx.defaultContainerHeight)
    }

    override fun resizeFit(view: AdContainer, adUx: AdUx, adHeight: Int) {
        // The ad's height, in dp, is the minimum.
        // The title's measured height is added on top of the dp minimum, so the label does not
        // shrink the space left for the ad.
        view.minHeight =
            dpPixelConverter.dpToPx(
                view.context,
                adHeight
            ) + view.titleTextView.measuredHeight
    }
}
