package be.pellatix.advertising.banner.config

import android.content.Context
import android.view.ViewGroup
import be.pellatix.advertising.banner.AdManager
import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.AdManager as BaseAdManager
import be.pellatix.advertising.banner.base.ImageLoader
import be.pellatix.advertising.banner.base.isLogEnabled
import be.pellatix.advertising.banner.base.performance.LogPerformanceTracker
import be.pellatix.advertising.banner.base.tracking.EnabledTrackingEventsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The SDK's entry point for the host app. At construction it takes the init config from the cache
 * of the last successful fetch, else from the shipped asset `<profile>/default.json`; it switches
 * the technologies on that the config names (and the SDK's log when it says debug), warms up header
 * bidding, pre-initialises the SDKs and builds the [AdManager]. A fresh init config is fetched in
 * the background and cached for the next start.
 *
 * @param userAgent the key the init config server is called with (x-api-key).
 * @param targets [InitialisationOption.SHIPPED] uses the shipped config and fetches nothing;
 * [InitialisationOption.CLEAR_CACHE] clears the cache first.
 */
class InitConfigHandler(
    context: Context,
    private val platform: Platform,
    private val environment: Environment,
    private val userAgent: String,
    targets: List<InitialisationOption> = emptyList(),
    imageLoader: ImageLoader? = null,
    scope: CoroutineScope = MainScope(),
) {
    private val applicationContext: Context = context.applicationContext
    private val cache = InitConfigCache(applicationContext, platform, json)
    private val sdksInitializer = SDKsInitializer(scope)

    internal val initConfig: InitConfig?
    internal val featureFlags: FeatureFlags
    private val adManager: AdManager

    init {
        if (targets.contains(InitialisationOption.CLEAR_CACHE)) cache.clearCache(applicationContext)
        val shipped = targets.contains(InitialisationOption.SHIPPED)
        initConfig = (if (shipped) null else cache.readFromCache()) ?: cache.readShippedConfig()
        featureFlags = FeatureFlags.create(initConfig)
        isLogEnabled = initConfig?.debug ?: false

        HeaderBiddingWarmUp().enableHeaderBidding(applicationContext, initConfig?.criteo)
        sdksInitializer.initialise(applicationContext, initConfig)

        adManager = AdManager(
            featureFlags = featureFlags,
            sdksInitializer = sdksInitializer,
            dfpInitialisation = DfpInitialisationConfig(HeaderBidding.fromNames(initConfig?.dfp?.headerBidders.orEmpty())),
            privivanInitialisation = PrivivanInitialisationConfig(
                memberId = initConfig?.privivan?.memberId,
                enableTestMode = initConfig?.debug ?: false,
                headerBidderTechnologies = HeaderBidding.fromNames(initConfig?.privivan?.headerBidders.orEmpty()),
                nativeTemplates = initConfig?.privivan?.templates.orEmpty()
            ),
            teadsPlacementId = initConfig?.teads?.placementIdAndroid,
            imageLoader = imageLoader,
            trackingEventsManager = EnabledTrackingEventsManager(initConfig?.tracking?.enabledEvents.orEmpty()),
            performanceTracker = LogPerformanceTracker(initConfig?.performance?.logEvents ?: false)
        )

        if (!shipped) {
            scope.launch(Dispatchers.IO) {
                InitConfigConnectionManager.create(FETCH_TIMEOUT_MS, json)
                    .fetchConfig(applicationContext, platform, environment, userAgent)
                    ?.let { cache.putInCache(applicationContext, it) }
            }
        }
    }

    /**
     * The ad manager for the technologies of the init config in use.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AdConfigModel> getAdManager(): BaseAdManager<T, ViewGroup> = adManager as BaseAdManager<T, ViewGroup>

    private companion object {
        const val FETCH_TIMEOUT_MS = 10_000L
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}
