/*
 * Renders native ad responses through JSON templates with a Compose test rule. `show` passes a
 * built ANNativeAdResponse to a XandrAd's native handler inside the rule's activity.
 * `showNativeAd` creates a PrivivanNativeAd directly, so that its creative enrichment can be
 * routed to a local HttpServer. The response's ELEMENT extra holds the "address" that picks a
 * template by name, plus numbered body and displayurl values for the carousel pages. Responses,
 * tracking events and posted bodies go into CopyOnWriteArrayLists, and any server that was started
 * is stopped after each test.
 */
package be.pellatix.advertising.banner.privivan.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.NativeAdConfig
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent.LeadformClick
import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent.LeadformImpression
import be.pellatix.advertising.banner.base.tracking.EnabledTrackingEventsManager
import be.pellatix.advertising.banner.leadform.CreativeEnrichmentConnectionManager
import be.pellatix.advertising.banner.leadform.SubmissionSender
import be.pellatix.advertising.banner.privivan.PrivivanAdLoadedHandler
import be.pellatix.advertising.banner.privivan.model.NativeAdResponseModel
import be.pellatix.advertising.banner.privivan.model.NativeTemplate
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig
import com.appnexus.opensdk.ANAdResponseInfo
import com.appnexus.opensdk.ANNativeAdResponse
import com.appnexus.opensdk.BannerAdView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A native response rendered through its template (the form the init config carries), as the
 * banner's native handler does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivivanNativeAdTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Appended to by listener callbacks and read by assertions, without locking.
     */
    private val responses = CopyOnWriteArrayList<AdResponse>()
    private val listener = object : AdResponseListener {
        override fun onAdResponse(adResponse: AdResponse) {
            responses += adResponse
        }
    }
    private val tracked = CopyOnWriteArrayList<AdvertisingTrackingEvent>()
    /**
     * Set only by the leadform test; elsewhere it stays null, so stopServer does nothing.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server?.stop(0)
    }

    private fun templates(json: String): List<NativeTemplate> =
        Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(NativeTemplate.serializer()), json)

    /**
     * creativeId "42" names the enrichment file that the leadform test serves, and auctionId
     * "auction-1" comes back in the submission. "Nieuwe serie" and "Bekijk" are the title and
     * call-to-action texts that the tests look for.
     */
    private fun response(element: JSONObject) = ANNativeAdResponse(
        "Nieuwe serie", "Kijk nu", "", "https://img.example/main.png", "", null, "Omroep",
        "Bekijk", null, "https://advertiser.example/landing", null,
        hashMapOf<String, Any>("ELEMENT" to element), ANAdResponseInfo().apply { creativeId = "42"; auctionId = "auction-1" },
    )

    /**
     * openExternalBrowser is why a click ends in an ACTION_VIEW intent.
     */
    private val adConfig = PrivivanAdConfig(
        inventoryCode = "tvgids_native", sizes = listOf(Size(1, 1)),
        consents = Consents(true, true, true, true, true, true, true), headerBidding = null,
        nativeAdConfig = NativeAdConfig(), adUx = AdUx(openAdBehavior = OpenAdBehavior.openExternalBrowser),
        adPerformance = AdPerformance(), adType = AdType(native = true),
    )

    /** The native response reaches the Xandr banner's native handler, as a banner request delivers it. */
    private fun show(templates: List<NativeTemplate>, element: JSONObject): XandrAd {
        // lateinit because the ad is built inside the UI-thread block and returned after it.
        lateinit var ad: XandrAd
        rule.runOnUiThread {
            ad = XandrAd(
                bannerAdView = BannerAdView(rule.activity), lifecycle = rule.activity.lifecycle, listener = listener,
                privivanAdLoadedHandler = PrivivanAdLoadedHandler(false), nativeTemplates = templates,
                adConfig = adConfig, trackingEventsManager = null, performanceTracker = null, adRequestId = null,
            )
            rule.activity.setContentView(ad)
            // Calls the native handler directly instead of running a request.
            ad.onNativeAdResponse(response(element))
        }
        // Lets the UI thread and Compose settle before the test queries nodes.
        rule.waitForIdle()
        return ad
    }

    /** A native ad made directly, so that its enrichment can be fetched from the local server. */
    private fun showNativeAd(templates: List<NativeTemplate>, element: JSONObject, setup: (PrivivanNativeAd) -> Unit) {
        // Tracking enables both leadform impression and click, so every such event reaches
        // `tracked`.
        val ad = PrivivanNativeAd.create(
            context = rule.activity,
            nativeAdResponseModel = NativeAdResponseModel.Factory.create(response(element), adConfig.nativeAdConfig),
            adConfig = adConfig,
            privivanAdLoadedHandler = PrivivanAdLoadedHandler(false),
            trackingEventsManager = EnabledTrackingEventsManager(listOf("leadformImpression", "leadformClick")) { tracked += it },
            adResponseListener = listener,
            nativeTemplates = templates,
            lifecycle = rule.activity.lifecycle,
        )
        // setup runs before the ad is attached, so a connection manager set there is already in
        // place when the ad goes on screen.
        setup(ad)
        rule.runOnUiThread { rule.activity.setContentView(ad) }
        rule.waitForIdle()
    }

    /**
     * A shared label style spliced into each template.
     */
    private val label = """"fontSize": 14, "color": {"light": "#FF000000", "dark": "#FFFFFFFF"}"""

    /**
     * Carousel page i shows body i through "bodyIdx". The button formats the call to action with
     * "» %s" and uppercases it, so "Bekijk" becomes "» BEKIJK".
     */
    private val carouselTemplate = """[{"name": "serie", "template": {"type": "column", "views": [
        {"type": "header", "label": {$label}, "lineColor": {"light": "#FF888888"}},
        {"type": "label", "valueType": "title", $label},
        {"type": "image", "valueType": "mainImageURL", "size": {"height": 120}},
        {"type": "carousel", "pageWidth": 200, "pageSpacing": 8,
         "indicator": {"style": "progress", "position": "bottom", "activeHeight": 3, "inactiveHeight": 1,
                       "activeColor": {"light": "#FFFF0000"}, "inactiveColor": {"light": "#FFCCCCCC"}},
         "views": [{"type": "column", "views": [{"type": "label", "valueType": "bodyIdx", $label}]}]},
        {"type": "button", "label": {"valueType": "callToAction", "textFormatAndroid": "» %s", "uppercase": true, $label}}
    ]}}]"""

    /**
     * "serie" matches the template's name. The two numbered pairs fill two carousel pages: page 1
     * shows "Aflevering een" and opens the URL ending in /1.
     */
    private val carouselElement = JSONObject()
        .put("address", "serie")
        .put("body1", "Aflevering een").put("displayurl1", "https://advertiser.example/1")
        .put("body2", "Aflevering twee").put("displayurl2", "https://advertiser.example/2")

    @Test
    fun rendersTheTemplateWithTheResponseValues() {
        show(templates(carouselTemplate), carouselElement)

        // The ad is measured again once placed; its content is shown after that settles.
        rule.waitUntil(5000) { runCatching { rule.onNodeWithText("Advertentie").assertIsDisplayed() }.isSuccess }
        rule.onNodeWithText("Nieuwe serie").assertIsDisplayed()
        rule.onNodeWithContentDescription("").assertExists()
        rule.onNodeWithText("Aflevering een").assertIsDisplayed()
        rule.onNodeWithText("Aflevering twee").assertExists()
        rule.onNodeWithText("» BEKIJK").assertIsDisplayed()
        assertTrue(responses.none { it is AdResponse.Failure })
    }

    @Test
    fun clickOnACarouselSlideOpensItsUrl() {
        show(templates(carouselTemplate), carouselElement)

        // The slide opens its own displayurl1 rather than the response's landing URL, and the
        // listener receives AdClicked.
        rule.onNodeWithText("Aflevering een").performClick()
        rule.waitForIdle()

        // The application's shadow records the activities started through it; this takes the first
        // one.
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://advertiser.example/1", intent.dataString)
        assertTrue(AdResponse.Event.AdClicked in responses)
    }

    @Test
    fun aNewNativeResponseTakesThePlaceOfTheShownOne() {
        val ad = show(templates(carouselTemplate), carouselElement)

        // A second response on the same XandrAd.
        rule.runOnUiThread { ad.onNativeAdResponse(response(carouselElement)) }
        rule.waitForIdle()

        // the banner and one native ad
        assertEquals(2, ad.childCount)
    }

    @Test
    fun withoutItsTemplateOrAFallbackTheAdFails() {
        // "onbekend" matches no template name and the default NativeAdConfig supplies no fallback,
        // so NativeAdNoFallbackTemplate is reported.
        show(templates(carouselTemplate), JSONObject().put("address", "onbekend"))

        assertTrue(AdResponse.Failure.NativeAdNoFallbackTemplate in responses)
    }

    @Test
    fun leadformValidatesAndSubmitsToTheEnrichmentsSubmitUrl() {
        val posted = CopyOnWriteArrayList<String>()
        // Port 0 takes a free port, and the base URL is built from the port actually bound.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also { server = it }
        val base = "http://127.0.0.1:${http.address.port}"
        val fetched = AtomicBoolean(false)
        // Served at the path for creative id 42. The body names the "nieuwsbrief" template, an
        // output with list "tv", and a submitUrl on this same server.
        http.createContext("/creative-enrichments/42.json") { exchange ->
            fetched.set(true)
            val body = """{"leadgen": {"template": "nieuwsbrief", "data": {}, "output": {"list": "tv"},
                "submitUrl": "$base/submit"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.createContext("/submit") { exchange ->
            posted += exchange.requestBody.readBytes().decodeToString()
            // A length of -1 sends the 200 without a body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        http.start()
        // The enrichment's fixed CDN host is answered by the local server.
        val toLocal = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(http.address.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()

        // The form has one page: a required email input checked against the regex, a label that
        // shows the "email" error, and a submit button with the fixed text "Versturen".
        showNativeAd(
            templates(
                """[{"name": "nieuwsbrief", "template": {"type": "column", "views": [
                {"type": "button", "label": {"valueType": "callToAction", $label}},
                {"type": "leadform", "pages": [{"type": "column", "views": [
                    {"type": "leadformInput", "name": "email", "placeholder": "E-mailadres", "inputType": "email",
                     "validation": {"id": "email", "required": true, "regex": "[^@ ]+@[^@ ]+\\.[a-z]+",
                                    "requiredMessage": "Vul je e-mailadres in", "errorMessage": "Ongeldig e-mailadres"}},
                    {"type": "validationLabel", "errorId": "email", "label": {$label}},
                    {"type": "leadformSubmit", "label": {"valueType": "none", "textFormatAndroid": "Versturen", $label}}
                ]}]}
            ]}}]""",
            ),
            JSONObject().put("address", "nieuwsbrief"),
        ) { it.creativeEnrichmentConnectionManager = CreativeEnrichmentConnectionManager(httpClient = HttpClient(5000, toLocal)) }

        // The enrichment must be fetched before the form is used; the connection manager from
        // setup routes that fetch through toLocal.
        rule.waitUntil(5000) { fetched.get() }
        rule.onNodeWithText("Bekijk").performClick()
        rule.onNodeWithText("Versturen").performClick()
        // An empty field shows the requiredMessage.
        rule.onNodeWithText("Vul je e-mailadres in").assertIsDisplayed()

        rule.onNodeWithText("E-mailadres").performTextInput("kijker@")
        rule.onNodeWithText("Versturen").performClick()
        // "kijker@" has no domain part, so the regex fails, errorMessage shows and nothing is
        // posted.
        rule.onNodeWithText("Ongeldig e-mailadres").assertIsDisplayed()
        assertTrue(posted.isEmpty())

        rule.onNodeWithText("kijker@").performTextInput("tv.example")
        rule.onNodeWithText("Versturen").performClick()
        rule.waitUntil(5000) {
            // The main looper is idled on each check so that main-thread work queued by the submit
            // can run.
            shadowOf(Looper.getMainLooper()).idle()
            posted.isNotEmpty()
        }
        // The body carries the typed formData, the enrichment's output unchanged and the
        // response's auction id.
        val submission = Json.parseToJsonElement(posted.single()).jsonObject
        assertEquals("kijker@tv.example", submission["formData"]!!.jsonObject["email"]!!.jsonPrimitive.content)
        assertEquals("tv", submission["output"]!!.jsonObject["list"]!!.jsonPrimitive.content)
        assertEquals("auction-1", submission["auctionId"]!!.jsonPrimitive.content)
        // the events name the enrichment's template, which came after the form was built
        val templates = tracked.map { (it as? LeadformClick)?.templateName ?: (it as LeadformImpression).templateName }
        assertEquals(listOf("nieuwsbrief"), templates.distinct())
    }

    @Test
    fun aSubmitCancelledWhilePostingStopsInsteadOfFailing() {
        // the server takes the post but never answers
        ServerSocket(0).use { silent ->
            var finished = false
            // runBlocking returns only after the child job has ended, and it fails if the job
            // fails with anything other than cancellation.
            runBlocking {
                // Runs send on the IO dispatcher so the blocking post does not hold the
                // runBlocking thread.
                val job = launch(Dispatchers.IO) {
                    SubmissionSender("http://127.0.0.1:${silent.localPort}/submit", JsonObject(emptyMap())).send(JsonObject(emptyMap()), "auction-1")
                    finished = true
                }
                // The 300 ms give the post time to start and block on the silent server before it
                // is cancelled.
                delay(300)
                job.cancelAndJoin()
            }
            // finished stays false only if send did not return normally after the cancellation.
            assertFalse(finished)
        }
    }
}
