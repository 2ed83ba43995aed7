/*
 * Builds and starts Xandr banner ad requests from a PrivivanAdConfig. load configures a
 * BannerAdView and writes user ids and video options into SDK settings. It then launches work on
 * the lifecycle scope: the keyword processor runs on the IO dispatcher, and loadAd is called
 * afterwards on the main dispatcher. The XandrAd wrapper is returned at once and gets results
 * through the listener.
 */
package be.pellatix.advertising.banner.privivan

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.privivan.enhancer.PrivivanRequestEnhancer
import be.pellatix.advertising.banner.privivan.model.NativeTemplate
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig
import be.pellatix.advertising.banner.privivan.view.XandrAd

import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.ANUserId
import com.appnexus.opensdk.ANVideoPlayerSettings
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.SDKSettings

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivivanAdvertisingManager(
    private val memberId: Int,
    requestEnhancers: List<PrivivanRequestEnhancer>,
    enableTestMode: Boolean,
    private val nativeTemplates: List<NativeTemplate>,
    private val trackingEventsManager: TrackingEventsManager?,
    internal val performanceTracker: PerformanceTracker?,
    private val bannerAdViewFactory: BannerAdViewFactory = BannerAdViewFactory,
    private val privivanCustomKeyWordsProcessor: PrivivanCustomKeyWordsProcessor = DefaultPrivivanCustomKeyWordsProcessor(
        requestEnhancers = requestEnhancers
    ),
    private val scopeProvider: ScopeProvider = ScopeProvider,
    private val dispatchers: Dispatchers = Dispatchers,
    private val videoPlayerSettings: ANVideoPlayerSettings = ANVideoPlayerSettings.getVideoPlayerSettings()
): AdManager<PrivivanAdConfig, XandrAd>() {

    /**
     * Test mode goes through SDKSettings rather than a view, so it is set once when the manager is
     * built and applies to every request after that.
     */
    init {
        SDKSettings.enableTestMode(enableTestMode)
    }

    /**
     * Runs the base behaviour first, then passes false so the SDK stops blocking scrolling inside
     * ad web views.
     */
    override fun enabledAdvancedAds() {
        super.enabledAdvancedAds()
        SDKSettings.setPreventWebViewScrolling(false)
    }

    override fun load(context: Context, lifecycleOwner: LifecycleOwner, config: PrivivanAdConfig, listener: AdResponseListener, identifier: String?): XandrAd {
        val view = bannerAdViewFactory.create(context).apply {
            // A member id in the config wins over the constructor's; for example, config.memberId
            // null with a constructor value of 1234 sends 1234.
            setInventoryCodeAndMemberID(config.memberId ?: memberId, config.inventoryCode)
            setClickThroughAction(
                when(config.adUx.openAdBehavior) {
                    OpenAdBehavior.openExternalBrowser -> ANClickThroughAction.OPEN_DEVICE_BROWSER
                    OpenAdBehavior.openPlatformBrowser -> ANClickThroughAction.RETURN_URL
                    OpenAdBehavior.openSDKBrowser -> ANClickThroughAction.OPEN_SDK_BROWSER
                }
            )

            // An interval of 0 turns off automatic refresh, so each load call sends one request.
            setAutoRefreshInterval(0)
            config.nativeAdConfig.rendererId?.let { setRendererId(it) }



            setAllowBannerDemand(config.adType.banner)
            setAllowNativeDemand(config.adType.native)
            setAllowVideoDemand(config.adType.video)

            // Each configured size becomes an AdSize with the same width and height, in the same
            // order.
            config.sizes.map { AdSize(it.width, it.height) }.let {
                setAdSizes(it as ArrayList<AdSize>)
            }
        }



        val privacySetting = config.consents
        // first preferred id for which a user id is known
        val publisherUserId = config.preferredPublisherId.firstNotNullOfOrNull { config.userIds[it] }
        // Each external id source gets the first of its preferred keys that has an entry in
        // config.userIds, or null when none does.
        val externalUserIds = config.externalUserIds.map { eu ->
            ANUserId(eu.userIdSource, eu.preferredUserId.firstNotNullOfOrNull { config.userIds[it] })
        }

        // These SDKSettings calls write shared SDK state, so each load replaces ids left by
        // earlier loads; without targeting consent they are cleared rather than kept from a
        // previous call.
        if (privacySetting.isTargetedAdsEnabled) {
            SDKSettings.setUserIds(externalUserIds)
            SDKSettings.setPublisherUserId(publisherUserId)
        } else {
            SDKSettings.setUserIds(emptyList())
            SDKSettings.setPublisherUserId("")
        }
        // Video player options are set before the request is launched, so the loaded ad uses this
        // config's top bar, ad text, full screen, learn more and volume settings.
        videoPlayerSettings.shouldShowTopBar(config.adUx.showVideoTopBar)
        videoPlayerSettings.shouldShowAdText(config.adUx.showVideoAdText)
        videoPlayerSettings.setAdText(config.adUx.videoAdText)
        videoPlayerSettings.shouldShowFullScreenControl(config.adUx.showVideoFullScreenControl)
        videoPlayerSettings.shouldShowClickThroughControl(config.adUx.showVideoLearnMoreControl)
        videoPlayerSettings.setClickThroughText(config.adUx.videoLearnMoreText)
        videoPlayerSettings.shouldShowVolumeControl(config.adUx.showVideoVolumeControl)

        // Keyword processing must finish before loadAd so its keywords go out with the request;
        // the two header bidding events measure how long it took.
        scopeProvider.provideScope(lifecycleOwner).launch(dispatchers.io) {
            performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdHeaderBiddingStarted(identifier))
            privivanCustomKeyWordsProcessor.process(view, config)
            performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdHeaderBiddingFinished(identifier))
            // If loadAd throws OutOfMemoryError, the listener gets LowMemoryError and no
            // AdRequestSent event is tracked.
            withContext(dispatchers.main) {
                try {
                    view.loadAd()
                    performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdRequestSent(identifier))
                } catch (e: OutOfMemoryError) {
                    listener.onAdResponse(AdResponse.Failure.LowMemoryError)
                }
            }
        }
        // Returned right away, while the request may still be pending; shouldCollapse configures
        // the loaded handler and identifier ties performance events to this request.
        return XandrAd(view, lifecycleOwner.lifecycle, listener, PrivivanAdLoadedHandler(config.adUx.shouldCollapse), nativeTemplates, config, trackingEventsManager = trackingEventsManager, performanceTracker = performanceTracker, adRequestId = identifier)
    }

    companion object Factory {

        /**
         * Passes only the required arguments, leaving view factory, keyword processor, scope,
         * dispatchers and video settings at their defaults.
         */
        fun create(
            memberId: Int,
            requestEnhancers: List<PrivivanRequestEnhancer>,
            enableTestMode: Boolean,
            nativeTemplates: List<NativeTemplate>,
            trackingEventsManager: TrackingEventsManager?,
            performanceTracker: PerformanceTracker?,
        ): PrivivanAdvertisingManager {
            return PrivivanAdvertisingManager(memberId, requestEnhancers, enableTestMode, nativeTemplates, trackingEventsManager, performanceTracker)
        }
    }
}
