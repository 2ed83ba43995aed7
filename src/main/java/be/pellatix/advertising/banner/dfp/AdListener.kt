/*
 * Adapts Google Mobile Ads banner callbacks to the library's AdResponseListener. Each lifecycle
 * callback forwards a matching AdResponse event, and load failures become AdResponse.Failure
 * values chosen by error code.
 */
package be.pellatix.advertising.banner.dfp

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import com.google.android.gms.ads.LoadAdError

class AdListener(private val listener: AdResponseListener) : com.google.android.gms.ads.AdListener() {

    override fun onAdClicked() {
        listener.onAdResponse(AdResponse.Event.AdClicked)
    }

    override fun onAdImpression() {
        listener.onAdResponse(AdResponse.Event.AdImpression)
    }

    /**
     * AdLoaded is constructed on every call, while the other events are referenced without
     * construction.
     */
    override fun onAdLoaded() {
        listener.onAdResponse(AdResponse.Event.AdLoaded())
    }

    override fun onAdClosed() {
        listener.onAdResponse(AdResponse.Event.AdClosed)
    }

    override fun onAdOpened() {
        listener.onAdResponse(AdResponse.Event.AdOpened)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Only codes 0 to 3 get a dedicated failure. Any other code, say 7, becomes a Generic
        // failure whose message carries that code.
        val failure = when (loadAdError.code) {
            0 -> AdResponse.Failure.InternalError
            1 -> AdResponse.Failure.InvalidRequest
            2 -> AdResponse.Failure.NetworkError
            3 -> AdResponse.Failure.NoFill
            else -> AdResponse.Failure.Generic(
                    "Some unknown failure happened while loading the ad. The error code is: ${loadAdError.code}"
            )
        }
        listener.onAdResponse(failure)
    }

    /**
     * Wraps the constructor only.
     */
    companion object Factory {
        fun create(listener: AdResponseListener): AdListener {
            return AdListener(listener)
        }
    }
}
