/*
 * Checks that ConsentActivity loads its WebView with the stored consent user as the cduid query
 * parameter. A message posted to the page's JavaScript handler then replaces the stored consent in
 * Preferences, writes the IAB TCF keys to the default shared preferences and finishes the
 * activity. The handler is called directly instead of from page script, so every effect can be
 * checked straight after the call.
 */
package nl.ellano.tvgidsnl.onboarding

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.helper.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf

/** J6: the consent page's answer is stored for the app and for the TCF-reading SDKs. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ConsentActivityTest {

    @Before
    fun start() = AppStart.allowNewStart()

    @After
    fun restore() = AppStart.restoreSingletons()

    @Test
    fun theConsentThePageReportsIsStored() {
        // the application starts (and sets up Preferences) before the earlier consent is stored
        ApplicationProvider.getApplicationContext<Context>()
        Preferences.storeConsentUser("cd-1")
        val activity = Robolectric.buildActivity(ConsentActivity::class.java).setup().get()
        // The WebView is the first child of the content view; its shadow records the last URL
        // loaded and the JavaScript interfaces added under their names.
        val web = shadowOf(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView)
        // the page is asked for with the user's earlier consent
        assertEquals("cd-1", Uri.parse(web.lastLoadedUrl).getQueryParameter("cduid"))

        val handler = web.getJavascriptInterface("osbCmpMessageHandler") as ConsentActivity.WebViewInterface
        // The new cduid cd-2 must replace cd-1, which shows the answer overwrites the earlier
        // consent. expirationDate is in milliseconds and comes back unchanged as the stored Date's
        // time.
        handler.postMessage("""{"cduid":"cd-2","expirationDate":1900000000000,"consent":{"tcString":"CQabc","purposes":[1,2,3],"vendorConsents":[755]}}""")

        assertEquals("cd-2", Preferences.consentUser)
        assertEquals("CQabc", Preferences.consentString)
        assertEquals("[1,2,3]", Preferences.consentPurposes)
        assertEquals("[755]", Preferences.consentVendors)
        assertEquals(1900000000000L, Preferences.consentExpirationDate.time)
        // packageName_preferences is the file Android uses for default shared preferences, where
        // SDKs reading the IAB TCF keys look for them.
        val tcf = activity.getSharedPreferences("${activity.packageName}_preferences", Context.MODE_PRIVATE)
        assertEquals("CQabc", tcf.getString("IABTCF_TCString", null))
        // Purposes 1, 2 and 3 each set the character at their position to 1, so three consented
        // purposes give the string 111.
        assertEquals("111", tcf.getString("IABTCF_PurposeConsents", null))
        assertEquals(1, tcf.getInt("IABTCF_gdprApplies", 0))
        assertTrue(activity.isFinishing)
    }
}
