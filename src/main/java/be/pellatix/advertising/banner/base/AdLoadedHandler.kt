/*
 * Callbacks for a loaded ad view with its size, and for failed loads.
 */
package be.pellatix.advertising.banner.base

import android.view.View

interface AdLoadedHandler {
    fun handleAdLoaded(adView: View, adResponseListener: AdResponseListener?, adWidth: Int, adHeight: Int)

    fun handleAdFailedToLoad(adView: View)
}
