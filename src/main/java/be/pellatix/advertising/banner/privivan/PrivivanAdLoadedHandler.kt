/*
 * Sets banner visibility from the creative size once an ad loads, and on a load failure collapses
 * the view only when configured to. A 1x1 creative hides the view and reports a BrandSafety
 * failure; any other size shows it and reports the new size.
 */
package be.pellatix.advertising.banner.privivan

import android.view.View
import be.pellatix.advertising.banner.base.AdLoadedHandler
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener

class PrivivanAdLoadedHandler(
    private val shouldCollapseOnFailure: Boolean
) : AdLoadedHandler {
    override fun handleAdLoaded(
        adView: View,
        adResponseListener: AdResponseListener?,
        adWidth: Int,
        adHeight: Int
    ) {
        // A 1x1 ad size is reported as a Brand Safety block
        if (adWidth == 1 && adHeight == 1) {
            // GONE frees the layout space, while INVISIBLE keeps the space reserved.
            adView.visibility =
                if (shouldCollapseOnFailure) View.GONE else View.INVISIBLE
            adResponseListener?.onAdResponse(AdResponse.Failure.BrandSafety)

        } else {
            // Needed because an earlier 1x1 load may have hidden this same view.
            adView.visibility = View.VISIBLE
            adResponseListener?.onAdResponse(
                AdResponse.Event.AdChangedSize(
                    adWidth,
                    adHeight
                )
            )
        }
    }

    override fun handleAdFailedToLoad(adView: View) {
        // When the flag is false, a failure leaves the visibility as it was.
        if (shouldCollapseOnFailure) {
            adView.visibility = View.GONE
        }
    }
}
