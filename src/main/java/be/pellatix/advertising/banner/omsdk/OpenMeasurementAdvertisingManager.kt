/*
 * Serves a web creative and measures it with Open Measurement. load activates OM, creates a
 * WebView with JavaScript on and starts loading the creative URL, then returns the view at once. A
 * WebViewClient then drives the rest. On the first successful page finish, it starts one OM
 * session on the WebView and reports load, size and impression to OM, to the performance tracker
 * and to the listener. A main-frame error instead fails the ad and blocks any later session. The
 * session ends when the lifecycle owner is destroyed.
 */
package be.pellatix.advertising.banner.omsdk

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultAdLoadedHandler
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.omsdk.model.OpenMeasurementAdConfig
import com.iab.omid.library.Omid
import com.iab.omid.library.adsession.AdEvents
import com.iab.omid.library.adsession.AdSession
import com.iab.omid.library.adsession.AdSessionConfiguration
import com.iab.omid.library.adsession.AdSessionContext
import com.iab.omid.library.adsession.CreativeType
import com.iab.omid.library.adsession.ImpressionType
import com.iab.omid.library.adsession.Owner
import com.iab.omid.library.adsession.Partner

/**
 * Shows a web creative in a WebView and measures it with Open Measurement: once the page has
 * loaded, an OM session is started on the WebView and the load and impression are reported.
 */
internal class OpenMeasurementAdvertisingManager(
    private val performanceTracker: PerformanceTracker? = null,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
) : AdManager<OpenMeasurementAdConfig, View>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: OpenMeasurementAdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): View {
        // Activation happens on every load with the application context; OM must be active before
        // the session below can be created.
        Omid.activate(context.applicationContext)
        val adLoadedHandler = DefaultAdLoadedHandler(config.adUx.shouldCollapse)
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            private var session: AdSession? = null
            // Per-load state held by this client: the session started for the page, and whether
            // the main frame failed.
            private var failed = false

            override fun onPageFinished(view: WebView, url: String?) {
                // onPageFinished can fire more than once for one load, so this guard starts at
                // most one session, and none after a main-frame error.
                if (session != null || failed) return
                // The session measures an HTML display creative that counts its impression at
                // begin-to-render. The native side owns impression events, there is no media event
                // owner, and verification scripts are not isolated. The context has no content URL
                // and an empty custom reference.
                val adSession = AdSession.createAdSession(
                    AdSessionConfiguration.createAdSessionConfiguration(
                        CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false
                    ),
                    AdSessionContext.createHtmlAdSessionContext(PARTNER, view, null, "")
                ).also { session = it }
                adSession.registerAdView(view)
                adSession.start()
                // Finishing the session with the owner's destroy stops OM from measuring a view
                // whose screen is gone.
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        adSession.finish()
                    }
                })
                val events = AdEvents.createAdEvents(adSession)
                // The order is OM loaded, tracker and listener AdLoaded, size handling, then OM
                // impression, tracker and listener AdImpression. All of them fire within this
                // single callback.
                events.loaded()
                performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
                listener.onAdResponse(AdResponse.Event.AdLoaded())
                // The page's height in dp once it has any, else the container's default height.
                val width = dpPixelConverter.pxToDp(view.context, view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels)
                // contentHeight is 0 until the page has laid out content, so in that case the
                // config's default container height is used.
                val height = view.contentHeight.takeIf { it > 0 } ?: config.adUx.defaultContainerHeight
                adLoadedHandler.handleAdLoaded(view, listener, width, height)
                events.impressionOccurred()
                performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdImpression(identifier))
                listener.onAdResponse(AdResponse.Event.AdImpression)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors from sub-resources such as images or scripts are ignored; only a
                // main-frame error fails the ad.
                if (!request.isForMainFrame) return
                // Setting this flag stops a later onPageFinished for the failed page from starting
                // a session or reporting a load.
                failed = true
                adLoadedHandler.handleAdFailedToLoad(view)
                listener.onAdResponse(AdResponse.Failure.NetworkError)
            }
        }
        webView.loadUrl(config.creativeUrl)
        // The request event is tracked right after loadUrl is issued; the page loads
        // asynchronously, so the loaded and impression events follow later in the client.
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdRequestSent(identifier))
        return webView
    }

    companion object Factory {
        private val PARTNER = Partner.createPartner("Pellatix", "9.0.6")

        /**
         * create keeps the default DefaultDpPixelConverter and only sets the tracker.
         */
        fun create(performanceTracker: PerformanceTracker? = null) = OpenMeasurementAdvertisingManager(performanceTracker)
    }
}
