package be.pellatix.advertising.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdContainerViewDecorator
import be.pellatix.advertising.banner.base.AdManager as BaseAdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.ImageLoader
import be.pellatix.advertising.banner.base.ViewDecorator
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.listener.AdContainerAdResponseListener
import be.pellatix.advertising.banner.base.listener.MultiAdResponseListener
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.base.view.AdContainer
import be.pellatix.advertising.banner.config.DfpInitialisationConfig
import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.config.PrivivanInitialisationConfig
import be.pellatix.advertising.banner.dfp.DfpAdvertisingManager
import be.pellatix.advertising.banner.features.AdPerformanceAnalyzer
import be.pellatix.advertising.banner.features.AdViewportObserver
import be.pellatix.advertising.banner.features.advancedads.AdvancedAd
import be.pellatix.advertising.banner.features.advancedads.AdvancedAdTechnologyEnabler
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.omsdk.OpenMeasurementAdvertisingManager
import be.pellatix.advertising.banner.teads.TeadsAdvertisingManager
import be.pellatix.advertising.banner.privivan.PrivivanAdvertisingManager

/**
 * Ad Manager is responsible for loading and showing the Ad provided by an ad technology.
 * It combines all the data from the provided [AdConfig] and transforms it to a loaded
 * [ViewGroup] which includes an ad technology view.
 *
 * @property featureFlags All the feature flags to indicate which technology is available to be used in an application.
 * @property sdksInitializer All the SDKs initializers to indicate if a technology is initialised.
 * @property dfpInitialisation Object which holds the required data to initialise DFP.
 * @property privivanInitialisation Object which holds the required data to initialise Privivan/AppNexus.
 * A member id is required when using Privivan/AppNexus.
 * @property teadsPlacementId Id which is required when using Teads.
 * @property imageLoader Loader for ad images.
 * @property trackingEventsManager Object that handles tracking events of the ads.
 * @property performanceTracker Object that receives ad performance events (see [PerformanceEvent]).
 * @property disabledAdvertisingManagerFactory: Factory which creates a [DisabledAdvertisingManager].
 * @property dfpAdvertisingManagerFactory: Factory which creates a [DfpAdvertisingManager].
 * @property teadsAdvertisingManagerFactory: Factory which creates a [TeadsAdvertisingManager].
 * @property privivanAdvertisingManagerFactory: Factory which creates a [PrivivanAdvertisingManager].
 * @property openMeasurementAdvertisingManagerFactory: Factory which creates a [OpenMeasurementAdvertisingManager].
 * @property adContainerFactory: Factory which creates a [AdContainer].
 * @property adViewportObserverFactory: Factory which creates a [AdViewportObserver].
 * @property adPerformanceAnalyzerFactory: Factory which creates a [AdPerformanceAnalyzer].
 * @property advancedAdFactory: Factory which creates a [AdvancedAd].
 * @property adContainerAdResponseListenerFactory: Factory which creates a [AdContainerAdResponseListener].
 * @property multiAdResponseListenerFactory: Factory which creates a [MultiAdResponseListener].
 * @property adContainerViewDecorator: Decorator which decorates the [AdContainer].
 */
class AdManager internal constructor(

    private val featureFlags: FeatureFlags,
    private val sdksInitializer: SDKsInitializer,

    private var dfpInitialisation: DfpInitialisationConfig = DfpInitialisationConfig(),
    private var privivanInitialisation: PrivivanInitialisationConfig = PrivivanInitialisationConfig(),
    private var teadsPlacementId: Int? = null,
    private var imageLoader: ImageLoader? = null,
    private var trackingEventsManager: TrackingEventsManager? = null,
    private var performanceTracker: PerformanceTracker? = null,

    private var disabledAdvertisingManagerFactory: DisabledAdvertisingManager.Factory,
    private var dfpAdvertisingManagerFactory: DfpAdvertisingManager.Factory,
    private var teadsAdvertisingManagerFactory: TeadsAdvertisingManager.Factory,
    private var privivanAdvertisingManagerFactory: PrivivanAdvertisingManager.Factory,
    private var openMeasurementAdvertisingManagerFactory: OpenMeasurementAdvertisingManager.Factory,

    private val adContainerFactory: AdContainer.Factory,
    private val adViewportObserverFactory: AdViewportObserver.Factory,
    private val adPerformanceAnalyzerFactory: AdPerformanceAnalyzer.Factory,
    private val advancedAdFactory: AdvancedAd.Factory,
    private val adContainerAdResponseListenerFactory: AdContainerAdResponseListener.Factory,
    private val multiAdResponseListenerFactory: MultiAdResponseListener.Factory,
    private val adContainerViewDecorator: ViewDecorator<AdContainer>

) : BaseAdManager<AdConfig, ViewGroup>() {

    /**
     * Each manager below is created only on first use, so a technology that is never loaded never
     * has its factory called. Being lazy, each one reads the constructor values as they are at
     * that first access.
     */
    private val disabledAdvertisingManager: DisabledAdvertisingManager by lazy {
        disabledAdvertisingManagerFactory.create()
    }

    private val dfpAdvertisingManager: DfpAdvertisingManager by lazy {
        dfpAdvertisingManagerFactory.create(dfpInitialisation.headerBidders, performanceTracker)
    }

    private val teadsAdvertisingManager: TeadsAdvertisingManager by lazy {
        // The missing-id failure is an IllegalStateException thrown from the first Teads load, not
        // from the constructor, so an AdManager without a placement id builds fine and works for
        // every other technology.
        val teadsPlacementId = teadsPlacementId ?: error("You did not provide a Teads placement id. Please provide one to ensure that Teads works.")
        teadsAdvertisingManagerFactory.create(teadsPlacementId, performanceTracker)
    }

    private val privivanAdvertisingManager: PrivivanAdvertisingManager by lazy {
        // As with Teads, a missing member id fails only when a Privivan config is first loaded.
        val memberId = privivanInitialisation.memberId ?: error("You did not provide a Privivan member id. Please provide one to ensure that Privivan works.")
        privivanAdvertisingManagerFactory.create(
            memberId,
            privivanInitialisation.headerBidders,
            privivanInitialisation.enableTestMode,
            privivanInitialisation.nativeTemplates,
            trackingEventsManager,
            performanceTracker
        )
    }

    private val openMeasurementAdvertisingManager: OpenMeasurementAdvertisingManager by lazy {
        openMeasurementAdvertisingManagerFactory.create()
    }

    /**
     * Constructor of the [AdManager] that uses the default factories and decorator.
     * @param featureFlags All the feature flags to indicate which technology is available to be used in an application.
     * @param sdksInitializer All the SDKs initializers to indicate if a technology is initialised.
     * @param dfpInitialisation Object which holds the required data to initialise DFP.
     * @param privivanInitialisation Object which holds the required data to initialise Privivan/AppNexus.
     * @param teadsPlacementId Id which is required when using Teads.
     * @param imageLoader Loader for ad images.
     * @param trackingEventsManager Object that handles tracking events of the ads.
     * @param performanceTracker Object that receives ad performance events (see [PerformanceEvent]).
     */
    @Suppress("LongParameterList")
    internal constructor(
        featureFlags: FeatureFlags,
        sdksInitializer: SDKsInitializer,

        dfpInitialisation: DfpInitialisationConfig = DfpInitialisationConfig(),
        privivanInitialisation: PrivivanInitialisationConfig = PrivivanInitialisationConfig(),
        teadsPlacementId: Int? = null,
        imageLoader: ImageLoader? = null,
        trackingEventsManager: TrackingEventsManager?,
        performanceTracker: PerformanceTracker?
    ) : this(
        featureFlags, sdksInitializer,
        dfpInitialisation, privivanInitialisation, teadsPlacementId, imageLoader,
        trackingEventsManager, performanceTracker,
        DisabledAdvertisingManager, DfpAdvertisingManager, TeadsAdvertisingManager, PrivivanAdvertisingManager,
        OpenMeasurementAdvertisingManager, AdContainer, AdViewportObserver, AdPerformanceAnalyzer, AdvancedAd,
        AdContainerAdResponseListener, MultiAdResponseListener, AdContainerViewDecorator()
    )

    /**
     * Returns the container at once. The ad view is attached later, after the memory check, the
     * optional viewport wait and SDK initialisation, so callers get an empty container first.
     */
    @InDocumentation(value = [DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS])
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): ViewGroup {
        val adContainer = adContainerFactory.create(context)
        adContainerViewDecorator.decorate(adContainer, config.adUx)
        // Every response from the technology goes through this fan-out. The container's own
        // listener is added before the caller's, so the container reacts to each response before
        // the caller sees it.
        val multiAdResponseListener = multiAdResponseListenerFactory.create()
        multiAdResponseListener.addListener(
            adContainerAdResponseListenerFactory.create(
                adContainer = adContainer,
                adContainerViewDecorator = adContainerViewDecorator,
                adUx = config.adUx
            )
        )
        multiAdResponseListener.addListener(listener)

        // All the work below is passed as a block. Nothing from here on runs unless the analyzer
        // invokes it, and its outcome is reported through the combined listener.
        adPerformanceAnalyzerFactory.create(parameters = config.adPerformance)
            .ensureMemoryAvailabilityBeforeLoad(responseListener = multiAdResponseListener) {

                // With zero margins, this observer fires when the container itself enters the
                // viewport. The event goes only to the caller's listener, not to the container
                // listener.
                adViewportObserverFactory.create(
                    adContainer = adContainer,
                    marginTop = 0,
                    marginBottom = 0,
                    lifecycle = lifecycleOwner.lifecycle
                ) {
                    listener.onAdResponse(AdResponse.Event.AdInViewport)
                }

                val addAdViewToContainerAction: () -> Unit = {
                    addAdViewToContainer(
                        context,
                        lifecycleOwner,
                        config,
                        multiAdResponseListener,
                        adContainer,
                        identifier
                    )
                }

                // Without lazy loading, the view is requested right away. With it, loading waits
                // until the container comes within the configured thresholds of the viewport.
                when (config.adUx.lazyLoadingEnabled) {
                    false -> addAdViewToContainerAction()
                    true -> adViewportObserverFactory.create(
                        adContainer = adContainer,
                        marginTop = config.adUx.lazyLoadingThreshold,
                        marginBottom = config.adUx.lazyLoadingThresholdUp,
                        lifecycle = lifecycleOwner.lifecycle
                    ) {
                        addAdViewToContainerAction()
                    }
                }
            }

        return adContainer
    }

    /**
     * The when has no else branch, so a new AdConfig subtype will not compile until it is given a
     * manager here.
     */
    private fun createAdView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        multiAdResponseListener: MultiAdResponseListener,
        identifier: String?
    ): View? {
        return when (config) {
            is AdConfig.Disabled -> disabledAdvertisingManager.load(
                context, lifecycleOwner, config.toAdConfigModel(), multiAdResponseListener, identifier
            )

            is AdConfig.Dfp -> dfpAdvertisingManager.load(
                context, lifecycleOwner, config.toAdConfigModel(), multiAdResponseListener, identifier
            )

            is AdConfig.Teads -> teadsAdvertisingManager.load(
                context, lifecycleOwner, config.toAdConfigModel(), multiAdResponseListener, identifier
            )

            is AdConfig.Privivan -> privivanAdvertisingManager.load(
                context, lifecycleOwner, config.toAdConfigModel(), multiAdResponseListener, identifier
            )

            is AdConfig.OpenMeasurement -> openMeasurementAdvertisingManager.load(
                context, lifecycleOwner, config.toAdConfigModel(), multiAdResponseListener, identifier
            )
        }
    }

    /**
     * A disabled technology is reported without waiting for SDK initialisation. An enabled one
     * waits on the initialiser, with the wait tied to the lifecycle owner.
     */
    private fun addAdViewToContainer(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        multiAdResponseListener: MultiAdResponseListener,
        adContainer: AdContainer,
        identifier: String?
    ) {
        if (!isTechnologyEnabled(config)) {
            multiAdResponseListener.onAdResponse(AdResponse.Failure.TechnologyDisabled)
        } else {
            sdksInitializer.addTechnologyIsInitialisedListener({ isInitialised ->
                when (isInitialised) {
                    false -> multiAdResponseListener.onAdResponse(AdResponse.Failure.TechnologyIsNotInitialized)
                    true -> {
                        // Tracked before the view is created, so the measured load time includes
                        // the manager's own load call.
                        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdDidStartLoading(identifier))
                        val adView = createAdView(
                            context, lifecycleOwner, config, multiAdResponseListener, identifier
                        )

                        // A null view ends the flow silently. No advanced ad is set up, AdLoading
                        // is never sent, and the container stays empty, unless the manager has
                        // already reported a response itself.
                        if (adView != null) {
                            advancedAdFactory.create(
                                adView = adView,
                                lifecycleOwner.lifecycle,
                                advancedAdTechnologyEnabler = createAdvancedAdsTechEnabler(config)
                            )

                            // AdLoading is sent before the view is attached, so listeners handle
                            // it while the container is still empty.
                            multiAdResponseListener.onAdResponse(AdResponse.Event.AdLoading)
                            adContainer.addAd(ad = adView)
                        }
                    }
                }
            }, lifecycleOwner)
        }
    }

    /**
     * Disabled configs always pass, so the disabled manager still runs through the normal path and
     * gets its chance to respond.
     */
    private fun isTechnologyEnabled(config: AdConfig): Boolean {
        return when (config) {
            is AdConfig.Disabled -> true
            is AdConfig.Dfp -> featureFlags.dfpEnabled
            is AdConfig.Privivan -> featureFlags.privivanEnabled
            is AdConfig.Teads -> featureFlags.teadsEnabled
            is AdConfig.OpenMeasurement -> featureFlags.openMeasurementEnabled
        }
    }

    /**
     * Each enabler looks up its manager only when enableAdvancedAds is called. By then the lazy
     * manager already exists, because createAdView used it, so the same instance is reused.
     */
    private fun createAdvancedAdsTechEnabler(config: AdConfig): AdvancedAdTechnologyEnabler {
        return when (config) {
            is AdConfig.Disabled -> object : AdvancedAdTechnologyEnabler {
                override fun enableAdvancedAds() {
                    disabledAdvertisingManager.enabledAdvancedAds()
                }
            }

            is AdConfig.Dfp -> object : AdvancedAdTechnologyEnabler {
                override fun enableAdvancedAds() {
                    dfpAdvertisingManager.enabledAdvancedAds()
                }
            }

            is AdConfig.Teads -> object : AdvancedAdTechnologyEnabler {
                override fun enableAdvancedAds() {
                    teadsAdvertisingManager.enabledAdvancedAds()
                }
            }

            is AdConfig.Privivan -> object : AdvancedAdTechnologyEnabler {
                override fun enableAdvancedAds() {
                    privivanAdvertisingManager.enabledAdvancedAds()
                }
            }

            is AdConfig.OpenMeasurement -> object : AdvancedAdTechnologyEnabler {
                override fun enableAdvancedAds() {
                    openMeasurementAdvertisingManager.enabledAdvancedAds()
                }
            }
        }
    }
}
