/*
 * Wraps a banner ad view in a frame layout that follows a lifecycle and hosts a lead form view
 * laid over it. The constructor adds the banner as the first child, registers this object as a
 * lifecycle observer and installs an ad listener that points back to it. addLeadformView later
 * adds a second child. The lifecycle callbacks pass pause, resume, stop and destroy on to the
 * banner.
 */
package app.nativead

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import ads.banner.ResettableLatch
import ads.banner.TemplateManager
import ads.banner.PrivivanAdListener
import ads.events.AdErrorHandler
import ads.events.AdLogger
import ads.events.DeviceTargeting
import ads.options.AdListenerOptions
import ads.options.AdOptions
import banner.serialization.CreativeEnrichmentLoader
import be.pellatix.advertising.banner.leadform.CreativeEnrichmentModel
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdSDK
import java.lang.ref.WeakReference
import privivan.model.NativeAdResponseModel
import privivan.model.TemplateProvider
import privivan.model.PrivivanAdConfig

internal class PrivivanLeadformView(
    private val tag: String,
    view: BannerAdView,
    private val lifecycle: Lifecycle,
    private val listener: AdErrorHandler,
    private val loadedHandler: ResettableLatch,
    val templateManager: TemplateManager,
    val adConfig: PrivivanAdConfig,
    val adOptions: AdOptions?,
    private val adListenerOptions: AdListenerOptions,
    private val slotId: String,

) : FrameLayout(
    view.context,  // Pass Context
    null,        // No AttributeSet
    DEFAULT_FLAGS        // No Default Style
), DefaultLifecycleObserver {

    @Suppress("ConstPropertyName")
    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Builds a new CreativeEnrichmentLoader on every call and returns only the leadgen part of
         * the loaded model, or null when loadModel yields null.
         */
        suspend fun fetchLeadgen(
            nativeAdView: PrivivanLeadformView,
            creativeId: String
        ): CreativeEnrichmentModel.Leadgen? {
            val leadgenLoader = CreativeEnrichmentLoader()
            val leadgenFromNetwork =
                leadgenLoader.loadModel(
                    creativeId,
                )
            return leadgenFromNetwork?.leadgen
        }
    }

    /**
     * The banner is held through a weak reference, so adView is nullable and each use below
     * tolerates null.
     */
    private val adViewRef = WeakReference(view)
    private val adView: BannerAdView? get() = adViewRef.get()
    private val tracker = CreativeEnrichmentLoader.dispatcher
    private val lifecycleScope = lifecycle.coroutineScope
    private val dispatcher = PrivivanNativeAdView.dispatcher
    private val templateDispatcher = TemplateProvider
    private val mContext = view.context

    init {
        view.contentDescription = "Ad View"
        contentDescription = "PrivivanAd"
        // The banner becomes the first child, so a lead form added later by addLeadformView is
        // drawn above it.
        addView(view)
        lifecycle.addObserver(this)
        // The listener gets this view as nativeAdSlot, along with the same latch, config and error
        // handler, which ties the banner's ad events back to this slot.
        view.setAdListener(
            PrivivanAdListener(
                listener = listener,
                bannerConfig = adConfig,
                loadedHandler = loadedHandler,
                nativeAdSlot = this,
                privivanAdListener = adListenerOptions,
                slotId = slotId,
                DeviceTargeting = DeviceTargeting(),
            )
        )
    }

    /**
     * Builds a PrivivanNativeAdView from the response, both models and the leadgen, and shares
     * this view's tag, config, latch, listener, options and lifecycle with it.
     * LeadformTemplateLoader calls it on the main dispatcher, and a null leadgen or null second
     * model is passed through unchanged.
     */
    fun addLeadformView(
        nativeAdResponse: NativeAdResponseModel,
        nativeAdModel: NativeAdModel,
        leadgen: CreativeEnrichmentModel.Leadgen?,
        nativeAdModel1: NativeAdModel?
    ) {
        addView(
            PrivivanNativeAdView(
                tag,
                mContext,
                nativeAdResponse,
                adConfig,
                loadedHandler,
                listener,
                adOptions,
                nativeAdModel,
                leadgen,
                nativeAdModel1,
                lifecycle,
                DeviceTargeting.Default,
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Stops tracking and destroys the banner, then detaches its listener, and last removes this
     * observer so no further lifecycle callbacks arrive.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AdLogger.logDebug("Privivan Ad Destroyed")
        NativeAdSDK.unRegisterTracking(adView)
        adView?.apply {
            destroy()
            setAdListener(null)
        }
        lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Sets the banner visible on every layout pass, so a visibility change made elsewhere lasts
     * only until the next layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adView?.visibility = VISIBLE
    }

    /**
     * Stopping only leaves fullscreen video; the banner itself is kept until onDestroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AdLogger.logDebug("Privivan Ad Stopped")
        adView?.exitFullscreenVideo()
    }

    /**
     * Pause and resume are passed to the banner's activity hooks, and nothing happens if the
     * banner reference is gone.
     */
    override fun onPause(owner: LifecycleOwner) {
        AdLogger.logDebug("Privivan Ad paused")
        adView?.activityOnPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        AdLogger.logDebug("Privivan Ad resumed")
        adView?.activityOnResume()
    }

}
