/*
 * Serves in-read, native and prebid ad requests by building per-request tracking objects on the
 * caller's thread and then running the load on an IO coroutine. Construction launches three
 * coroutines: SDK setup on the main dispatcher, and two background jobs for advertising ids and
 * the ad loader. awaitAdLoader joins the two background jobs before it reads adLoader. Each public
 * request returns its UUID at once and passes the same UUID into the load. Load results go through
 * handleLoadResult, which creates the ad and switches to the main dispatcher before notifying
 * listeners; ad state changes come back through adLifecycleCallback tagged with the request id.
 */
package ads.placement

import ad.player.NativeTrackerViewCallback
import ads.teads.placement.AdLoaderModule
import ads.teads.placement.AdLoaderResponse
import android.content.Context
import app.inread.InReadAdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.AdEventListener
import tracking.ErrorReporter
import tracking.EventTracker
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdPlacementSettings
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdBaseListener
import tv.teads.sdk.InReadAdListener
import tv.teads.sdk.InReadAdPlacement
import tv.teads.sdk.NativeAdListener
import tv.teads.sdk.NativeAdPlacement
import tv.teads.sdk.PrebidAdPlacement
import tv.teads.sdk.core.TeadsAd
import tv.teads.sdk.engine.bridges.Bridges
import tv.teads.sdk.engine.bridges.LoggerBridge
import tv.teads.sdk.loader.AdLoaderResult
import tv.teads.sdk.utils.logger.TeadsLog
import threading.AppDispatchers
import threading.MainThread
import java.util.UUID

/**
 * Ad placement serving in-read, native and prebid ad requests.
 */
class AdPlacement(
    private val context: Context,
    private val settings: AdPlacementSettings,
    private val bridges: Bridges,
    private val dependencies: ErrorReporter,
) : InReadAdPlacement, PrebidAdPlacement, NativeAdPlacement {

    /**
     * Format passed to TeadsAd.create. It stays 0 unless a secondary constructor sets it, and that
     * assignment happens only after the primary constructor and every initializer, including the
     * job launches below, have already run.
     */
    private var adFormat: Int = 0

    /**
     * Read by awaitAdLoader only after both init jobs have been joined; if it is still null at
     * that point, awaitAdLoader throws.
     */
    private var adLoader: AdLoaderModule? = null

    /**
     * Initializers run in declaration order, so SDK setup is launched before the two background
     * jobs below. launch does not wait, so the log line runs before setup finishes.
     */
    init {
        CoroutineScope(AppDispatchers.main).launch {
            initTeadsSdk()
        }
        TeadsLog.d("AdPlacement", "Init advertising ids and adLoader...")
    }

    /**
     * Kept as a Job so awaitAdLoader can wait on it; the work starts at construction, not at the
     * first request.
     */
    private val advertisingIdsJob: Job =
        CoroutineScope(AppDispatchers.background).launch {
            initAdvertisingIds()
        }

    /**
     * Joined together with advertisingIdsJob; adLoader is read only after both jobs have
     * completed.
     */
    private val adLoaderJob: Job =
        CoroutineScope(AppDispatchers.background).launch {
            initAdLoader()
        }

    /**
     * The primary constructor and all initializers run first, then adFormat is overwritten. This
     * has the same effect as the other secondary constructor, which takes the same arguments in a
     * different order.
     */
    constructor(
        adFormat: Int,
        dependencies: ErrorReporter,
        context: Context,
        settings: AdPlacementSettings,
        bridges: Bridges,
    ) : this(context, settings, bridges, dependencies) {
        this.adFormat = adFormat
    }

    /**
     * Hydrates the tracker view with the load result, then either reports a load error to the listener
     * or creates the ad from a successful result and hands it to the listener, both on the main thread.
     */
    private suspend fun handleLoadResult(
        requestId: UUID,
        result: AdLoaderResponse,
        placementId: String,
        eventTracker: EventTracker,
        eventDispatcher: AdEventListener,
        loggerBridge: LoggerBridge,
        adOpportunityTrackerView: AdOpportunityTrackerView,
        inReadAdBaseListener: InReadAdBaseListener,
        callback: InReadAdCallback?,
    ) {
        // Pixels are hydrated and the event is tracked for both outcomes, before the result is
        // branched on.
        adOpportunityTrackerView.hydratePixels(result.adSlotVisible)
        eventTracker.track("p23")

        when (result) {
            is AdLoaderResult.AdLoaderError -> {
                // Listener notification is moved onto the main dispatcher, whatever dispatcher the
                // caller is running on.
                withContext(Dispatchers.Main) {
                    notifyLoaderError(
                        inReadAdBaseListener = inReadAdBaseListener,
                        result = result,
                    )
                }
            }

            is AdLoaderResult.AdLoaderSuccess -> {
                // The local name is not yet in scope inside its own initializer, so the right side
                // reads the placement's bridges property. The result is a per-request copy that
                // carries this request's logger bridge, and the property itself is not reassigned.
                val bridges = bridges.copy(
                    context = context,
                    loggerBridge = loggerBridge
                )
                // The state callback captures requestId, the listener and the callback, so every
                // lifecycle event from this ad is reported under this request's id.
                val ad = TeadsAd.create(
                    context = context,
                    eventDispatcher = eventDispatcher,
                    format = adFormat,
                    data = result.ad,
                    placementSettings = settings,
                    placementId = placementId,
                    bridges = bridges,
                    callback = { adState: AdState ->
                        adLifecycleCallback(adState, requestId, inReadAdBaseListener, callback)
                    },
                )

                // The ad is created on the current dispatcher; only the hand-off to the listener
                // runs on Main.
                withContext(Dispatchers.Main) {
                    dispatchInReadAd(
                        inReadAdBaseListener = inReadAdBaseListener,
                        placement = this@AdPlacement,
                        ad = ad,
                        adOpportunityTrackerView = adOpportunityTrackerView,
                        eventTracker = eventTracker
                    )
                }
            }
        }
    }

    private suspend fun awaitAdLoader(): AdLoaderModule {
        // The loader is only available once both init jobs have completed
        joinAll(advertisingIdsJob, adLoaderJob)

        // join returns normally even when a job failed, so a failed or incomplete loader setup
        // surfaces here as a RuntimeException instead of a null.
        return adLoader ?: throw RuntimeException("Failed to instantiate adLoader")
    }

    override fun getPrebidRequestData(
        adRequestSettings: AdRequestSettings,
        onComplete: (String) -> Unit,
    ) {
        // Returns immediately; onComplete is handed to loadPrebidData, which runs on the IO
        // coroutine.
        CoroutineScope(AppDispatchers.io).launch {
            loadPrebidData(
                adRequestSettings = adRequestSettings,
                onComplete = onComplete,
            )
        }
    }

    /**
     * Loads an in-read ad from the given ad response.
     *
     * @param adResponse the ad response to load.
     * @param adRequestSettings the settings of the ad request.
     * @param inReadAdBaseListener the ad opportunity listener.
     * @param callback a callback to monitor the request logic.
     * @return a [UUID] identifying the ad request.
     */
    override fun loadAd(
        adResponse: String,
        adRequestSettings: AdRequestSettings,
        inReadAdBaseListener: InReadAdBaseListener,
        callback: InReadAdCallback?,
    ): UUID {
        // Returned before any loading starts, so the caller can match later listener and callback
        // events to this call.
        val requestIdentifier = UUID.randomUUID()
        val adOpportunityTrackerView = AdOpportunityTrackerView(context)
        // One tracker per request, shared by the event dispatcher and the logger bridge, so all of
        // this request's events reach the same tracker.
        val eventTracker = EventTracker(dependencies)
        val eventDispatcher = AdEventListener(dependencies, eventTracker)
        val loggerBridge = LoggerBridge(dependencies, eventTracker)

        // Posted to the main thread. Only an InReadAdListener receives the tracker view; any other
        // InReadAdBaseListener gets nothing from this post.
        MainThread.post(
            TrackerViewCallback(
                trackerViewCallback = {
                    (inReadAdBaseListener as? InReadAdListener)?.onAdOpportunityTrackerViewCreated(adOpportunityTrackerView)
                }
            )
        )


        // Launched after the post but on another thread, so the tracker view callback and the
        // start of loading have no guaranteed order.
        CoroutineScope(AppDispatchers.io).launch {
            loadPrebidInReadAd(
                adResponse = adResponse,
                adRequestSettings = adRequestSettings,
                adId = requestIdentifier,
                eventTracker = eventTracker,
                eventDispatcher = eventDispatcher,
                loggerBridge = loggerBridge,
                adOpportunityTrackerView = adOpportunityTrackerView,
                inReadAdBaseListener = inReadAdBaseListener,
                callback = callback,
            )
        }

        return requestIdentifier
    }

    /**
     * Requests an in-read ad.
     *
     * @param adRequestSettings the settings of the ad request.
     * @param inReadBaseListener the ad opportunity listener.
     * @return a [UUID] identifying the ad request.
     */
    override fun requestAd(
        adRequestSettings: AdRequestSettings,
        inReadBaseListener: InReadAdBaseListener
    ): UUID = requestAd(adRequestSettings, inReadBaseListener, callback = null)

    /**
     * Requests a native ad.
     *
     * @param adRequestSettings the settings of the ad request.
     * @param nativeAdListener the ad opportunity listener.
     * @return a [UUID] identifying the ad request.
     */
    override fun requestAd(
        adRequestSettings: AdRequestSettings,
        nativeAdListener: NativeAdListener
    ): UUID = requestAd(adRequestSettings, nativeAdListener, callback = null)

    /**
     * Takes adFormat as the last argument; otherwise it is identical to the secondary constructor
     * above.
     */
    constructor(
        dependencies: ErrorReporter,
        context: Context,
        settings: AdPlacementSettings,
        bridges: Bridges,
        adFormat: Int,
    ) : this(context, settings, bridges, dependencies) {
        this.adFormat = adFormat
    }

    /**
     * Requests an in-read ad.
     *
     * @param adRequestSettings the settings of the ad request.
     * @param inReadAdBaseListener the ad opportunity listener.
     * @param callback a callback to monitor the request logic.
     * @return a [UUID] identifying the ad request.
     */
    override fun requestAd(
        adRequestSettings: AdRequestSettings,
        inReadAdBaseListener: InReadAdBaseListener,
        callback: InReadAdCallback?,
    ): UUID {
        // Same per-request setup as loadAd; this path fetches the ad through requestInReadAd
        // instead of loading a response string the caller supplies.
        val requestIdentifier = UUID.randomUUID()
        val adOpportunityTrackerView = AdOpportunityTrackerView(context)
        val eventTracker = EventTracker(dependencies)
        val eventDispatcher = AdEventListener(dependencies, eventTracker)
        val loggerBridge = LoggerBridge(dependencies, eventTracker)

        MainThread.post(
            TrackerViewCallback(
                trackerViewCallback = {
                    (inReadAdBaseListener as? InReadAdListener)?.onAdOpportunityTrackerViewCreated(adOpportunityTrackerView)
                }
            )
        )

        CoroutineScope(AppDispatchers.io).launch {
            requestInReadAd(
                adRequestSettings = adRequestSettings,
                adId = requestIdentifier,
                eventTracker = eventTracker,
                eventDispatcher = eventDispatcher,
                loggerBridge = loggerBridge,
                adOpportunityTrackerView = adOpportunityTrackerView,
                inReadAdBaseListener = inReadAdBaseListener,
                callback = callback,
            )
        }

        return requestIdentifier
    }

    /**
     * Requests a native ad.
     *
     * @param adRequestSettings the settings of the ad request.
     * @param nativeAdListener the ad opportunity listener.
     * @param callback a callback to monitor the request logic.
     * @return a [UUID] identifying the ad request.
     */
    override fun requestAd(
        adRequestSettings: AdRequestSettings,
        nativeAdListener: NativeAdListener,
        callback: InReadAdCallback?,
    ): UUID {
        // Native requests build the same per-request objects, sharing one tracker for dispatcher
        // and logger.
        val requestIdentifier = UUID.randomUUID()
        val adOpportunityTrackerView = AdOpportunityTrackerView(context)
        val eventTracker = EventTracker(dependencies)
        val eventDispatcher = AdEventListener(dependencies, eventTracker)
        val loggerBridge = LoggerBridge(dependencies, eventTracker)

        // The tracker view goes to nativeAdListener through NativeTrackerViewCallback instead of
        // through the in-read cast used by the other paths.
        MainThread.post(
            NativeTrackerViewCallback(
                nativeAdListener = nativeAdListener,
                trackerView = adOpportunityTrackerView,
            )
        )

        // The InReadAdCallback is forwarded along with the native listener, so native requests
        // report through the same callback type.
        CoroutineScope(AppDispatchers.io).launch {
            requestNativeAd(
                adRequestSettings = adRequestSettings,
                adOpportunityTrackerView = adOpportunityTrackerView,
                eventTracker = eventTracker,
                eventDispatcher = eventDispatcher,
                adId = requestIdentifier,
                loggerBridge = loggerBridge,
                nativeAdListener = nativeAdListener,
                callback = callback,
            )
        }

        return requestIdentifier
    }

    /**
     * Forwards ad lifecycle events to the request callback and the listener.
     */
    private fun adLifecycleCallback(adState: AdState, requestId: UUID, inReadBaseListener: InReadAdBaseListener, callback: InReadAdCallback? = null) {
        // Each branch calls the request callback first, then the listener. Example: AD_PLAYING
        // with an InReadAdListener fires callback.onAdPlayed(id) and then listener.onAdPlayed(id);
        // a listener of neither subtype gets only the callback call. States not listed here are
        // ignored.
        when (adState) {
            AdState.AD_PLAYING -> {
                callback?.onAdPlayed(requestId)
                if (inReadBaseListener is InReadAdListener) {
                    inReadBaseListener.onAdPlayed(requestId)
                } else if (inReadBaseListener is NativeAdListener) {
                    inReadBaseListener.onAdPlayed(requestId)
                }
            }

            AdState.AD_PLAYER_VIEWED -> {
                callback?.onAdViewed(requestId)
                if (inReadBaseListener is InReadAdListener) {
                    inReadBaseListener.onAdViewed(requestId)
                } else if (inReadBaseListener is NativeAdListener) {
                    inReadBaseListener.onAdViewed(requestId)
                }
            }

            // Quartile events reach only an InReadAdListener; a NativeAdListener gets nothing
            // beyond the callback.
            AdState.AD_QUARTILE -> {
                callback?.onAdQuartileReached(requestId)
                if (inReadBaseListener is InReadAdListener) {
                    inReadBaseListener.onAdQuartileReached(requestId)
                }
            }

            AdState.AD_CREATIVE_COMPLETE -> {
                callback?.onAdCompleted(requestId)
                if (inReadBaseListener is InReadAdListener) {
                    inReadBaseListener.onAdCompleted(requestId)
                } else if (inReadBaseListener is NativeAdListener) {
                    inReadBaseListener.onAdCompleted(requestId)
                }
            }

            // Click events, like quartiles, go only to the callback and to an InReadAdListener.
            AdState.AD_CLICK -> {
                callback?.onAdClicked(requestId)
                if (inReadBaseListener is InReadAdListener) {
                    inReadBaseListener.onAdClicked(requestId)
                }
            }

            else -> Unit
        }
    }
}
