/*
 * Reacts to banner load results by setting the view's visibility and reporting the outcome to an
 * optional listener.
 */
package be.pellatix.advertising.banner.base

import android.view.View

class DefaultAdLoadedHandler(private val shouldCollapseOnFailure: Boolean) :
    AdLoadedHandler {
    override fun handleAdLoaded(adView: View, adResponseListener: AdResponseListener?, adWidth: Int, adHeight: Int) {
        // A 1x1 size is reported as a brand-safety failure, and the view is hidden or collapsed
        // depending on shouldCollapseOnFailure.
        if (adWidth == 1 && adHeight == 1) {
            adView.visibility = if (shouldCollapseOnFailure) View.GONE else View.INVISIBLE
            adResponseListener?.onAdResponse(AdResponse.Failure.BrandSafety)
        } else {
            adView.visibility = View.VISIBLE
            adResponseListener?.onAdResponse(AdResponse.Event.AdChangedSize(adWidth, adHeight))
        }
    }

    override fun handleAdFailedToLoad(adView: View) {
        // On a plain load failure the view is only collapsed when configured to; otherwise its
        // visibility is left as it was.
        if (shouldCollapseOnFailure) {
            adView.visibility = View.GONE
        }
    }
}
