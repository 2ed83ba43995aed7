/*
 * Checks the prompt that TriggerAccountActivity shows when an account is needed. Register starts
 * OnboardingActivity with EXTRA_SHOW_REGISTER set and finishes the prompt. Login starts it with
 * EXTRA_SHOW_LOGIN, and building onboarding from that intent puts EmailFragment in the container
 * first. No server is started, so only intents and the first step are checked.
 */
package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.R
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

/** J4: the "you need an account" prompt leads to registering or logging in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TriggerAccountActivityTest {

    @Before
    fun start() = AppStart.allowNewStart()

    private fun prompt(): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        TriggerAccountActivity.startTriggerAccountActivity(caller)
        // The prompt is built from the intent its start method fired on the caller.
        return Robolectric.buildActivity(TriggerAccountActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun registerOpensOnboardingAtRegisteringAndClosesThePrompt() {
        val prompt = prompt()
        prompt.requireViewById<android.view.View>(R.id.register).performClick()

        val next = shadowOf(prompt).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // getBooleanExtra defaults to false here, so a missing extra fails this check instead of
        // passing.
        assertTrue(next.getBooleanExtra(OnboardingActivity.EXTRA_SHOW_REGISTER, false))
        assertTrue(prompt.isFinishing)
        // an account asked for on the way returns to the screen that needed it
        assertEquals(false, OnboardingActivity.restartMain)
    }

    @Test
    fun loginOpensOnboardingAtTheEmailStep() {
        val prompt = prompt()
        prompt.requireViewById<android.view.View>(R.id.login).performClick()

        val next = shadowOf(prompt).nextStartedActivity
        assertTrue(next.getBooleanExtra(OnboardingActivity.EXTRA_SHOW_LOGIN, false))
        // Building onboarding from the prompt's own intent shows that the login extra alone makes
        // the email step the first screen.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        assertTrue(onboarding.supportFragmentManager.findFragmentById(R.id.fragment_container) is nl.ellano.tvgidsnl.onboarding.fragment.EmailFragment)
    }
}
