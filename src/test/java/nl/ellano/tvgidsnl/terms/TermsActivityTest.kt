/*
 * Checks TermsActivity with the server from StandInServerRule. It covers the summary and terms
 * pages rendered into web views, and the cookie settings writing the ads preferences and opening
 * ConsentActivity. terms() starts the activity the way the app does, through startTermsActivity on
 * a plain caller, and then builds it from the intent that call recorded. current() returns
 * whichever fragment fills fragment_container, and shown() returns the HTML last handed to one of
 * its web views.
 */
package nl.ellano.tvgidsnl.terms

import android.app.Activity
import android.view.View
import android.webkit.WebView
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.onboarding.ConsentActivity
import nl.ellano.tvgidsnl.onboarding.StandInServerRule
import nl.ellano.tvgidsnl.onboarding.idleUntil
import nl.ellano.tvgidsnl.terms.fragment.CookieFragment
import nl.ellano.tvgidsnl.terms.fragment.PageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf

/** J7: the terms screens show the pages the API serves, and the cookie settings act. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TermsActivityTest {

    @Before
    fun start() = AppStart.allowNewStart()

    @get:Rule
    val server = StandInServerRule()

    private fun terms(): TermsActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        TermsActivity.startTermsActivity(caller)
        // startTermsActivity only records the intent on the caller's shadow. Building from that
        // intent takes the activity through setup.
        return Robolectric.buildActivity(TermsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get() as TermsActivity
    }

    private fun TermsActivity.current() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /** The HTML the web view with id was last given, once it came. */
    private fun TermsActivity.shown(id: Int): String {
        val web = shadowOf(current().requireView().requireViewById<WebView>(id))
        // Pages arrive asynchronously, so idleUntil advances until loadDataWithBaseURL has been
        // called before the HTML is read.
        idleUntil("the page") { web.lastLoadDataWithBaseURL != null }
        return web.lastLoadDataWithBaseURL.data
    }

    @Test
    fun theSummaryAndTheTermsShowTheServedPagesInTheTemplate() {
        val terms = terms()
        val summary = terms.shown(R.id.summary_webview)
        // The served page is placed into a template: its heading is present and the #content#
        // placeholder has been replaced.
        assertTrue(summary.contains("<h1>Samenvatting algemene voorwaarden</h1>"))
        assertFalse(summary.contains("#content#"))

        // The view with id privacy leads to a PageFragment with the terms, and the activity title
        // changes to the terms title.
        terms.current().requireView().requireViewById<View>(R.id.privacy).performClick()
        idleUntil("the terms page") { terms.current() is PageFragment && terms.current().view != null }

        assertTrue(terms.shown(R.id.page_webview).contains("<h1>Algemene voorwaarden</h1>"))
        assertEquals(terms.getString(R.string.html_page_terms_title), terms.title)
    }

    @Test
    fun theCookieSettingsStoreTheAdsChoiceAndOpenTheConsentPage() {
        val terms = terms()
        terms.current().requireView().requireViewById<View>(R.id.cookie).performClick()
        idleUntil("the cookie settings") { terms.current() is CookieFragment && terms.current().view != null }
        val cookies = terms.current().requireView()

        // One click on the switch turns personalised ads on. The consent button then marks the
        // choice as shown and starts ConsentActivity.
        cookies.requireViewById<View>(R.id.personalize_ads_switch).performClick()
        cookies.requireViewById<View>(R.id.consent).performClick()

        assertTrue(Preferences.prefPersonalizedAds)
        assertTrue(Preferences.personalizedAdsShown)
        assertEquals(ConsentActivity::class.java.name, shadowOf(terms).nextStartedActivity.component!!.className)
    }
}
