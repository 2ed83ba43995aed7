/*
 * Puts an AdManagerAdView inside a FrameLayout and connects it to the SDK. The Google AdListener
 * set at construction forwards each callback to the responses built from the listener, adds
 * performance events for load and impression, and lets the AdLoadedHandler react to success or
 * failure. As a lifecycle observer, the wrapper resumes, pauses and destroys the wrapped view
 * together with its owner.
 */
package be.pellatix.advertising.banner.dfp.view

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdLoadedHandler
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.dfp.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Wraps the AdManagerAdView: it follows the lifecycle (resume, pause, destroy) and reports the
 * view's callbacks to the listener, a loaded ad with its size after the AdLoaded event.
 */
@SuppressLint("ViewConstructor")
class DfpAd(
    private val adManagerAdView: AdManagerAdView,
    private val lifecycle: Lifecycle,
    listener: AdResponseListener,
    adLoadedHandler: AdLoadedHandler,
    performanceTracker: PerformanceTracker?,
    key: String?
) : FrameLayout(adManagerAdView.context), DefaultLifecycleObserver {

    init {
        contentDescription = "DfpAd"
        addView(adManagerAdView)
        // Registering at construction makes the view follow resume, pause and destroy from the
        // start, without the caller having to wire the lifecycle.
        lifecycle.addObserver(this)
        val responses = AdListener.create(listener)
        adManagerAdView.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                // The performance event is tracked before the listener hears of the load, so the
                // timing does not include the handler's work.
                performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(key))
                responses.onAdLoaded()
                val size = adManagerAdView.adSize
                // A null adSize is reported as 0 by 0, so the handler still runs after every load
                // and decides from those numbers.
                adLoadedHandler.handleAdLoaded(adManagerAdView, listener, size?.width ?: 0, size?.height ?: 0)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The handler sees the failure first, then the responses pass the LoadAdError on
                // to the listener.
                adLoadedHandler.handleAdFailedToLoad(adManagerAdView)
                responses.onAdFailedToLoad(loadAdError)
            }

            override fun onAdImpression() {
                performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdImpression(key))
                responses.onAdImpression()
            }

            override fun onAdClicked() = responses.onAdClicked()

            override fun onAdOpened() = responses.onAdOpened()

            override fun onAdClosed() = responses.onAdClosed()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        adManagerAdView.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        adManagerAdView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adManagerAdView.destroy()
        // The wrapper unregisters after destroying the view, so the lifecycle no longer references
        // it or the destroyed view.
        lifecycle.removeObserver(this)
    }
}
