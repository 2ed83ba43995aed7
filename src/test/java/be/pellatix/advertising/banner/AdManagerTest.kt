/*
 * Drives the ad manager end to end on Robolectric: each test gives `load` an AdConfig, sets the
 * returned AdContainer as the activity's content, and runs the main looper until an impression or
 * a failure is reported. The shared listener puts every response except AdInViewport into
 * `responses` in arrival order, and the tests compare that list as strings with an expected
 * sequence. Most tests use the manager built from the shipped init config. The rest build an
 * AdManager directly from narrowed FeatureFlags, an SDKsInitializer and an optional performance
 * tracker, to reach the disabled, uninitialised and tracking paths.
 */
package be.pellatix.advertising.banner

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.EnabledTrackingEventsManager
import be.pellatix.advertising.banner.base.view.AdContainer
import be.pellatix.advertising.banner.config.Environment
import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.config.InitialisationOption
import be.pellatix.advertising.banner.config.Platform
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.dfp.view.DfpAd
import be.pellatix.advertising.banner.leadform.LeadformState
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.privivan.DefaultLeadformEventListener
import be.pellatix.advertising.banner.privivan.LeadformClickInteractionTypes
import be.pellatix.advertising.banner.privivan.view.XandrAd
import com.appnexus.opensdk.BannerAdView
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built through setup(), so the activity is already created, started and resumed; every load
     * receives it as both of its first two arguments.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * All seven consent flags are on; the consent test turns a single one off with copy().
     */
    private val allConsents = Consents(true, true, true, true, true, true, true)
    // the container is on screen, so AdInViewport comes too, whenever it is seen: it is kept apart
    private val responses = mutableListOf<AdResponse>()
    /**
     * Set by the listener on the first AdInViewport and never reset; JUnit makes a fresh test
     * instance per test method, so it starts false in each test.
     */
    private var inViewport = false
    private val listener = object : AdResponseListener {
        override fun onAdResponse(adResponse: AdResponse) {
            // Matching AdInViewport by equality keeps the viewport event, whose timing depends on
            // layout, out of every sequence assertion.
            if (adResponse == AdResponse.Event.AdInViewport) inViewport = true else responses.add(adResponse)
        }
    }

    /**
     * The SHIPPED option skips any cached init config; InitConfigHandlerTest shows that the
     * shipped config enables all five technologies.
     */
    private val adManager = InitConfigHandler(context, Platform("ellano"), Environment.PRODUCTION, "api-key", listOf(InitialisationOption.SHIPPED))
        .getAdManager<AdConfig>()

    /**
     * The default is the shared manager. "home-r1" is the request id, which the performance events
     * carry as their identifier (see the expected "$it:home-r1" list). The result is cast to
     * AdContainer, so a load that returns another ViewGroup fails here.
     */
    private fun load(config: AdConfig, manager: be.pellatix.advertising.banner.base.AdManager<AdConfig, ViewGroup> = adManager): AdContainer {
        val container = manager.load(activity, activity, config, listener, "home-r1") as AdContainer
        activity.setContentView(container)
        // AdImpression ends a successful load and any Failure ends a failed one; if neither comes
        // within five seconds, awaitMain simply returns and the assertions fail on the partial
        // list.
        awaitMain { responses.any { it is AdResponse.Event.AdImpression || it is AdResponse.Failure } }
        return container
    }

    /** Runs the main looper until the condition holds: requests are built on the IO dispatcher. */
    private fun awaitMain(condition: () -> Boolean) {
        // The deadline is 5000 ms of wall-clock time. The loop always runs at least once, so a
        // condition that already holds costs a single idle().
        val end = System.currentTimeMillis() + 5000
        do {
            // Runs every task queued on the paused main looper, including results that the IO work
            // has posted back.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Sleeping between passes gives background threads time to post more work; idle()
            // alone does not wait for them.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * AdLoaded is matched by type alone, so whatever it carries stays out of the comparison; every
     * other response is compared by toString().
     */
    private fun events() = responses.map { if (it is AdResponse.Event.AdLoaded) "AdLoaded" else it.toString() }

    /**
     * The sequence of a successful load. For the DFP slot below, Size(320, 50) yields
     * AdChangedSize(320, 50) between AdLoaded and AdImpression.
     */
    private fun loadedEvents(widthDp: Int, heightDp: Int) = listOf(
        AdResponse.Event.AdLoading.toString(), "AdLoaded",
        AdResponse.Event.AdChangedSize(widthDp, heightDp).toString(), AdResponse.Event.AdImpression.toString()
    )

    /**
     * One 320x50 size and a TC string; the consents default to all granted.
     */
    private fun dfp(consents: Consents = allConsents) =
        AdConfig.Dfp(adUnit = "/1234/home/r1", sizes = listOf(Size(320, 50)), gdprConsent = "IAB-TC", consents = consents)

    @Test
    fun aDfpAdLoadsIntoTheContainer() {
        val container = load(dfp())

        assertEquals(loadedEvents(320, 50), events())
        assertTrue(container.ad is DfpAd)
        assertTrue(inViewport)
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun aPrivivanBannerLoadsIntoTheContainer() {
        val container = load(
            AdConfig.Privivan(
                memberId = null, inventoryCode = "ellano_home_r1", sizes = listOf(Size(300, 250)), targeting = mapOf("page" to "home"),
                targetingArrayKeys = emptyList(), consents = allConsents, userIds = emptyMap(), preferredPublisherId = emptyList(), externalUserIds = emptyList()
            )
        )

        assertEquals(loadedEvents(300, 250), events())
        // The config's memberId is null, yet the banner gets 1234, the member id that
        // InitConfigHandlerTest reads from the shipped init config.
        val banner = (container.ad as XandrAd).getChildAt(0) as BannerAdView
        assertEquals(1234, banner.memberID)
        // A single targeting value arrives as a one-element keyword list.
        assertEquals(listOf("home"), banner.customKeywords["page"])
    }

    @Test
    fun aTeadsAdLoadsIntoTheContainer() {
        val container = load(AdConfig.Teads(pageUrl = "https://www.example.org/gids", validationMode = false))

        // The Teads config sets no width, so the width is read from the only AdChangedSize, and
        // single() fails if there are none or several. The height uses integer division: a width
        // of 320 gives 320 * 9 / 16 = 180.
        val width = responses.filterIsInstance<AdResponse.Event.AdChangedSize>().single().widthDp
        assertEquals(loadedEvents(width, width * 9 / 16), events())
        // the ad view gets the height of its ratio
        assertEquals(DefaultDpPixelConverter.dpToPx(context, width * 9 / 16), (container.ad as ViewGroup).getChildAt(0).layoutParams.height)
    }

    @Test
    fun anOpenMeasurementCreativeLoadsIntoTheContainer() {
        // No impression is awaited here because Robolectric's WebView never finishes a page by
        // itself, so the test only waits until the container holds its ad view. The null last
        // argument gives the load no request id.
        val container = adManager.load(activity, activity, AdConfig.OpenMeasurement("https://www.example.org/creative.html"), listener, null) as AdContainer
        activity.setContentView(container)
        awaitMain { container.ad != null }
        val webView = container.ad as WebView
        // Robolectric's WebView only records the URL it was asked to load, and that URL is read
        // back here.
        assertEquals("https://www.example.org/creative.html", shadowOf(webView).lastLoadedUrl)

        // Finishing the page by hand is what produces AdLoaded, the size change and the
        // impression.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.example.org/creative.html")

        val width = responses.filterIsInstance<AdResponse.Event.AdChangedSize>().single().widthDp
        // The height of this creative is 250 here, while the width is taken from the reported
        // event.
        assertEquals(loadedEvents(width, 250), events())
    }

    @Test
    fun anOpenMeasurementCreativeWhosePageFailsReportsNoImpression() {
        val container = adManager.load(activity, activity, AdConfig.OpenMeasurement("https://www.example.org/creative.html"), listener, null) as AdContainer
        activity.setContentView(container)
        awaitMain { container.ad != null }
        val webView = container.ad as WebView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.org/creative.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }

        // a failed page still finishes loading
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.example.org/creative.html")

        // The error reported before onPageFinished prevails: after AdLoading comes only
        // NetworkError, with no AdLoaded, size change or impression.
        assertEquals(listOf(AdResponse.Event.AdLoading.toString(), AdResponse.Failure.NetworkError.toString()), events())
    }

    @Test
    fun aDisabledSlotReportsDisabledAndCollapses() {
        val container = load(AdConfig.Disabled())

        // Disabled is the only response; not even AdLoading is reported first.
        assertEquals(listOf<AdResponse>(AdResponse.Failure.Disabled), responses)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun withoutGoogleConsentDfpFails() {
        // Only measureAdPerformanceAllowed is off, and that alone makes the DFP load fail before
        // any AdLoading.
        load(dfp(allConsents.copy(measureAdPerformanceAllowed = false)))

        assertEquals(listOf<AdResponse>(AdResponse.Failure.NoValidDFPConsentGiven), responses)
    }

    @Test
    fun aTechnologyThatIsNotEnabledOrNotInitialisedFails() {
        // A null init config is enough for a DFP load to reach its impression, as the next test
        // shows.
        val sdksInitializer = SDKsInitializer(MainScope()).apply { initialise(context, null) }
        val onlyDfp = FeatureFlags(dfpEnabled = true, privivanEnabled = false, teadsEnabled = false, criteoEnabled = false, openMeasurementEnabled = false)
        // Teads is off in these flags, so the load reports only TechnologyDisabled.
        load(AdConfig.Teads("https://www.example.org/gids", false), AdManager(onlyDfp, sdksInitializer, trackingEventsManager = null, performanceTracker = null))
        assertEquals(listOf<AdResponse>(AdResponse.Failure.TechnologyDisabled), responses)

        // Both loads report to the same listener, so the first load's response is dropped before
        // the second load.
        responses.clear()
        val failedInitialisation = SDKsInitializer(MainScope())
        // a Privivan member id that the SDK refuses
        failedInitialisation.initialise(context, be.pellatix.advertising.banner.config.InitConfig(privivan = be.pellatix.advertising.banner.config.InitConfig.Privivan(memberId = 0)))
        // DFP is enabled in the flags, yet with an initialiser given this config the load reports
        // TechnologyIsNotInitialized.
        load(dfp(), AdManager(onlyDfp, failedInitialisation, trackingEventsManager = null, performanceTracker = null))
        assertEquals(listOf<AdResponse>(AdResponse.Failure.TechnologyIsNotInitialized), responses)
    }

    @Test
    fun aLoadEmitsItsPerformanceEventsAndLeadformsTheirTrackingEvents() {
        val performance = mutableListOf<String>()
        // Records the name and identifier of each event. The cast throws on any other
        // PerformanceEvent subtype, so the list also shows that only ad performance events are
        // sent.
        val tracker = object : PerformanceTracker {
            override fun track(event: PerformanceEvent) {
                performance.add(event.name + ":" + (event as PerformanceEvent.AdPerformanceEvent).identifier)
            }
        }
        val sdksInitializer = SDKsInitializer(MainScope()).apply { initialise(context, null) }
        val flags = FeatureFlags(dfpEnabled = true, privivanEnabled = false, teadsEnabled = false, criteoEnabled = false, openMeasurementEnabled = false)
        load(dfp(), AdManager(flags, sdksInitializer, trackingEventsManager = null, performanceTracker = tracker))
        // Six events in this order, each tagged with the request id passed to load.
        assertEquals(
            listOf("adDidStartLoading", "adHeaderBiddingStarted", "adHeaderBiddingFinished", "adRequestSent", "adLoaded", "adImpression").map { "$it:home-r1" },
            performance
        )

        val tracked = mutableListOf<AdvertisingTrackingEvent>()
        // Only leadformClick is enabled, so the impression below is dropped and the click is the
        // single tracked event.
        val leadform = DefaultLeadformEventListener(LeadformState(), EnabledTrackingEventsManager(listOf("leadformClick")) { tracked.add(it) })
        leadform.setup(pageCount = 2, auctionId = "auction", templateName = "leadform")
        leadform.onLeadformImpression()
        leadform.onLeadformClick("Verstuur", LeadformClickInteractionTypes.SUBMIT)
        // The click carries the page count, auction id and template name from setup, the button
        // text, and "leadform-submit-click" for the SUBMIT type.
        assertEquals(listOf<AdvertisingTrackingEvent>(AdvertisingTrackingEvent.LeadformClick(0, 2, "auction", "leadform", "Verstuur", "leadform-submit-click")), tracked)
    }
}
