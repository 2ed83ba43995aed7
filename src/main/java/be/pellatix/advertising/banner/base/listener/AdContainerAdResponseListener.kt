/*
 * Turns ad responses into changes on an AdContainer. A loaded ad is shown. A size change first
 * resizes the container through the decorator to the reported height in dp, then shows it. A
 * failure hides the container when the AdUx asks to collapse, and shows an error otherwise. Every
 * other response type leaves the container untouched. The Factory companion only passes its
 * arguments to the constructor, so the listener keeps the container, decorator and AdUx it was
 * created with.
 */
package be.pellatix.advertising.banner.base.listener

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.ViewDecorator
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.view.AdContainer

internal class AdContainerAdResponseListener(
    private val adContainer: AdContainer,
    private val adContainerViewDecorator: ViewDecorator<AdContainer>,
    private val adUx: AdUx
) : AdResponseListener {

    override fun onAdResponse(adResponse: AdResponse) {
        adContainer.apply {
            when (adResponse) {
                is AdResponse.Event.AdLoaded -> showAd()

                is AdResponse.Event.AdChangedSize -> {
                    adContainerViewDecorator.resizeFit(this, adUx, adResponse.heightDp)
                    showAd()
                }

                is AdResponse.Failure -> {
                    if (adUx.shouldCollapse) {
                        hideAd()
                    } else {
                        showError()
                    }
                }

                else -> {
                    /* Unit */
                }
            }
        }
    }

    companion object Factory {
        fun create(
            adContainer: AdContainer,
            adContainerViewDecorator: ViewDecorator<AdContainer>,
            adUx: AdUx
        ) = AdContainerAdResponseListener(adContainer, adContainerViewDecorator, adUx)
    }
}
