package be.pellatix.advertising.banner.privivan.view

import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.privivan.PrivivanAdListener
import be.pellatix.advertising.banner.privivan.PrivivanAdLoadedHandler
import be.pellatix.advertising.banner.privivan.PrivivanNativeAdHandler
import be.pellatix.advertising.banner.privivan.model.NativeAdResponseModel
import be.pellatix.advertising.banner.privivan.model.NativeTemplate
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK
import java.lang.ref.WeakReference

/**
 * A custom layout class that wraps a BannerAdView and provides additional functionality and customization.
 *
 * This class extends FrameLayout and implements DefaultLifecycleObserver to handle lifecycle events.
 * It also implements PrivivanNativeAdHandler to handle responses from native ads.
 *
 * @param bannerAdView The BannerAdView to be wrapped.
 * @param lifecycle The Lifecycle of the hosting activity or fragment.
 * @param listener The AdResponseListener to be notified of ad responses.
 * @param privivanAdLoadedHandler The PrivivanAdLoadedHandler to be notified when an ad is loaded.
 * @param nativeTemplates The list of NativeTemplates to be used for native ads.
 * @param adConfig The PrivivanAdConfig containing configuration settings for the ad.
 * @param privivanNativeAdFactory The Factory for creating PrivivanNativeAds.
 * @param nativeAdResponseModelFactory The Factory for creating NativeAdResponseModels.
 * @param trackingEventsManager The TrackingEventsManager for handling tracking events.
 * @param performanceTracker The PerformanceTracker for tracking ad performance.
 * @param adRequestId The identifier for the ad.
 * @param privivanAdListenerFactory The Factory for creating PrivivanAdListeners.
 * @param attrs The AttributeSet for the view.
 * @param defStyleAttr The default style attribute for the view.
 */
class XandrAd @JvmOverloads constructor(
    bannerAdView: BannerAdView,
    private val lifecycle: Lifecycle,
    private val listener: AdResponseListener,
    private val privivanAdLoadedHandler: PrivivanAdLoadedHandler,
    private val nativeTemplates: List<NativeTemplate>,
    private val adConfig: PrivivanAdConfig,
    private val privivanNativeAdFactory: PrivivanNativeAd.Factory = PrivivanNativeAd.Factory,
    private val nativeAdResponseModelFactory: NativeAdResponseModel.Factory = NativeAdResponseModel.Factory,
    private val trackingEventsManager: TrackingEventsManager?,
    performanceTracker: PerformanceTracker?,
    adRequestId: String?,
    privivanAdListenerFactory: PrivivanAdListener.Factory = PrivivanAdListener.Factory,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(bannerAdView.context, attrs, defStyleAttr), DefaultLifecycleObserver, PrivivanNativeAdHandler {

    /**
     * Later code reaches the banner only through adView, which becomes null once this reference is
     * cleared, so every use is null-safe.
     */
    private val bannerAdWeakRef = WeakReference(bannerAdView)

    private val adView: BannerAdView?
        get() = bannerAdWeakRef.get()

    /**
     * The context is captured at construction so native ad views can still be built after the
     * banner reference is cleared.
     */
    private val mContext = bannerAdView.context

    /** The view of the latest native response; the next response replaces it. */
    private var nativeAdView: View? = null

    init {
        bannerAdView.contentDescription = "Ad View"
        this.contentDescription = "XandrAd"
        addView(bannerAdView)
        // Registering replays lifecycle events up to the current state, so onResume can run here,
        // before the banner's ad listener is set.
        lifecycle.addObserver(this)
        // This view is passed as the native handler, so a native response is rendered as an extra
        // child of this layout.
        bannerAdView.adListener = privivanAdListenerFactory.create(
            listener = listener,
            privivanAdLoadedHandler = privivanAdLoadedHandler,
            privivanNativeAdHandler = this,
            performanceTracker = performanceTracker,
            identifier = adRequestId
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The banner is made visible again on every layout pass.
        adView?.visibility = View.VISIBLE
    }

    override fun onResume(owner: LifecycleOwner) {
        log("Privivan Ad resumed")
        adView?.activityOnResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        log("Privivan Ad paused")
        adView?.activityOnPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        log("Privivan Ad Destroyed")
        // Tracking is unregistered before the banner is destroyed, and the listener is cleared
        // after, so no further ad callbacks reach this instance.
        NativeAdSDK.unRegisterTracking(adView)
        adView?.apply {
            destroy()
            setAdListener(null)
        }
        // The observer is removed last, so no lifecycle event can reach the destroyed banner.
        lifecycle.removeObserver(this)
    }

    override fun onNativeAdResponse(nativeAdResponse: NativeAdResponse) {
        // A new native response takes the place of the previous one, whose view and tracking go.
        nativeAdView?.let {
            NativeAdSDK.unRegisterTracking(it)
            removeView(it)
        }
        nativeAdView = privivanNativeAdFactory.create(
            context = mContext,
            nativeAdResponseModel = nativeAdResponseModelFactory.create(
                nativeAdResponse = nativeAdResponse,
                nativeAdConfig = adConfig.nativeAdConfig
            ),
            adConfig = adConfig,
            privivanAdLoadedHandler = privivanAdLoadedHandler,
            trackingEventsManager = trackingEventsManager,
            adResponseListener = listener,
            nativeTemplates = nativeTemplates,
            lifecycle = lifecycle
        )
        addView(nativeAdView)
    }
}
