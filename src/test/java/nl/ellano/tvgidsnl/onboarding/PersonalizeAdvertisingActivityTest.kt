/*
 * Checks PersonalizeAdvertisingActivity opened through its own start method from a plain caller.
 * Tapping yes stores the opt-in, marks the question as shown and finishes with RESULT_OK. The
 * terms link only starts TermsActivity and leaves the question unanswered. The last test builds
 * MainActivity twice and expects only the first launch to start the opt-in, even though it was
 * never answered.
 */
package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import android.view.View
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.terms.TermsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf

/** J5: the personalised-ads opt-in stores the choice and returns RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PersonalizeAdvertisingActivityTest {

    @Before
    fun start() = AppStart.allowNewStart()

    @After
    fun restore() = AppStart.restoreSingletons()

    private fun optIn(): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalizeAdvertisingActivity.startPersonalizeAdvertisingActivity(caller)
        // Built from the intent the caller's shadow recorded, so it gets whatever extras the start
        // method set.
        return Robolectric.buildActivity(PersonalizeAdvertisingActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun yesStoresTheOptInAndClosesWithOk() {
        val optIn = optIn()
        // Checked before the click, so the true asserted afterwards comes from the answer itself.
        assertFalse(Preferences.personalizedAdsShown)

        optIn.requireViewById<View>(R.id.advertising_yes).performClick()

        assertTrue(Preferences.prefPersonalizedAds)
        assertTrue(Preferences.personalizedAdsShown)
        assertEquals(Activity.RESULT_OK, shadowOf(optIn).resultCode)
        assertTrue(optIn.isFinishing)
    }

    @Test
    fun theTermsLinkOpensTheTermsWithoutAnswering() {
        val optIn = optIn()

        optIn.requireViewById<View>(R.id.terms).performClick()

        // The terms screen is started while the question stays unanswered and the activity stays
        // open.
        assertEquals(TermsActivity::class.java.name, shadowOf(optIn).nextStartedActivity.component!!.className)
        assertFalse(Preferences.personalizedAdsShown)
        assertFalse(optIn.isFinishing)
    }

    @Test
    fun theMainScreenAsksOnce() {
        // Both launches run in the same test, so whatever the first launch stores is still there
        // for the second.
        val first = Robolectric.buildActivity(nl.ellano.tvgidsnl.MainActivity::class.java).setup().get()
        assertEquals(PersonalizeAdvertisingActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val second = Robolectric.buildActivity(nl.ellano.tvgidsnl.MainActivity::class.java).setup().get()
        // The second launch starts nothing, even though the opt-in from the first launch was never
        // answered.
        assertEquals(null, shadowOf(second).nextStartedActivity)
    }
}
