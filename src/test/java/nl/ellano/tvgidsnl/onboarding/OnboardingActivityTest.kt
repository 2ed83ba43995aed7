/*
 * Drives OnboardingActivity step by step against an ApiServer that StandInServerRule starts for
 * each test, then reads the stored account back through NetworkManager. Helpers open the activity
 * through its own start method. They wait with idleUntil for a given fragment to appear in
 * R.id.fragment_container, then type or click by view id. Server answers arrive asynchronously, so
 * every wait idles the main looper until its condition holds. The tests cover registering and then
 * setting preferences after a login, proceeding before streaming services load, picking a mail
 * app, a wrong password, and forgot password.
 */
package nl.ellano.tvgidsnl.onboarding

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Genre
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.onboarding.fragment.EmailFragment
import nl.ellano.tvgidsnl.onboarding.fragment.GenresFragment
import nl.ellano.tvgidsnl.onboarding.fragment.NameFragment
import nl.ellano.tvgidsnl.onboarding.fragment.OnDemandPlatformsFragment
import nl.ellano.tvgidsnl.onboarding.fragment.OpenMailFragment
import nl.ellano.tvgidsnl.onboarding.fragment.PasswordFragment
import nl.ellano.tvgidsnl.onboarding.fragment.SupplierFragment
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * J2: registering, logging in and the first-time preferences, step by step through
 * OnboardingActivity against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OnboardingActivityTest {

    @Before
    fun start() = AppStart.allowNewStart()

    @get:Rule
    val server = StandInServerRule()

    /**
     * Lazy, so a plain caller activity is built only when a test first opens onboarding, and at
     * most once per test; its shadow records the intents fired from it.
     */
    private val caller: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun open(extra: String): FragmentActivity {
        OnboardingActivity.startOnboardingActivity(caller, false, extra)
        // The start method only records an intent on the caller's shadow; building from that
        // intent gives the activity the same extras.
        val intent: Intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    /** Waits for step F to show and returns its view. */
    private inline fun <reified F : Fragment> FragmentActivity.step(): View {
        // The wait continues while the container holds a fragment of another type or an F without
        // a view yet; the simple class name labels the timeout.
        idleUntil(F::class.java.simpleName) {
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as? F)?.view != null
        }
        return supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    }

    private fun View.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun View.click(id: Int) = requireViewById<View>(id).performClick()

    /** The chips the preference steps lay out in rows, once loaded. */
    private fun View.chips(): List<View> {
        val rows = requireViewById<ViewGroup>(R.id.genre_container)
        // Chips load from the server after the step shows, so this waits until the first row has a
        // chip. Rows are then flattened in order, so index 2 may be the first chip of the second
        // row.
        idleUntil("chips") { rows.childCount > 0 && (rows.getChildAt(0) as ViewGroup).childCount > 0 }
        return (0 until rows.childCount).flatMap { r -> (rows.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt) } }
    }

    private fun logIn(email: String, password: String): FragmentActivity {
        val login = open(OnboardingActivity.EXTRA_SHOW_LOGIN)
        login.step<EmailFragment>().apply { type(R.id.email, email); click(R.id.click_area) }
        login.step<PasswordFragment>().apply { type(R.id.password, password); click(R.id.click_area) }
        return login
    }

    /**
     * Turns a callback request into a return value by idling until either callback fires. A null
     * success is stored as Unit so the wait still ends, as for Void. An error is returned as the
     * ServiceError itself under type T, and fails only where the caller uses it as T.
     */
    private fun <T> await(request: (NetworkManager.ServiceCallback<T>) -> Unit): T {
        var answer: Any? = null
        request(object : NetworkManager.ServiceCallback<T> {
            override fun onSuccess(response: T) { answer = response ?: Unit }
            override fun onError(error: ServiceError) { answer = error }
        })
        idleUntil("answer") { answer != null }
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    @Test
    fun newUserRegistersThenPicksGenresProviderAndStreamingServices() {
        val register = open(OnboardingActivity.EXTRA_SHOW_REGISTER)
        register.step<NameFragment>().apply { type(R.id.name, "Kijker"); click(R.id.click_area) }
        register.step<EmailFragment>().apply { type(R.id.email, "kijker@example.org"); click(R.id.click_area) }
        register.step<PasswordFragment>().apply { type(R.id.password, "geheim123"); click(R.id.click_area) }
        register.step<OpenMailFragment>()

        // The preference steps are reached through a fresh login with the same account, in a
        // second activity.
        val setup = logIn("kijker@example.org", "geheim123")
        // chips() is called again before each click because it waits and re-reads the rows.
        // Picking genres 0 and 2 means the stored value is expected as those two ids joined by a
        // comma.
        val genres = setup.step<GenresFragment>().apply { chips()[0].performClick(); chips()[2].performClick(); click(R.id.proceed) }
        setup.step<SupplierFragment>().apply { chips()[1].performClick(); click(R.id.proceed) }
        setup.step<OnDemandPlatformsFragment>().apply { chips()[0].performClick(); click(R.id.proceed) }
        // Onboarding ends with RESULT_OK after the last step; the account is then fetched from the
        // server to check what each step sent.
        idleUntil("the end of onboarding") { setup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)

        val allGenres = await<List<Genre>> { NetworkManager.get().getGenres(it) }
        val user = await<User> { NetworkManager.get().loginWithUsernamePassword("kijker@example.org", "geheim123", it) }
        assertEquals("Kijker", user.name)
        assertEquals("${allGenres[0].genreId},${allGenres[2].genreId}", user.genres)
        assertTrue(user.tvSupplier!!.isNotEmpty())
        // Exactly one streaming service was picked, so the stored list must be non-empty and
        // contain no comma.
        assertTrue(user.ondemand!!.isNotEmpty() && !user.ondemand!!.contains(","))
        assertTrue(user.isAppSetup)
    }

    /** Proceed tapped before the streaming services have come in moves on with none chosen. */
    @Test
    fun proceedBeforeTheStreamingServicesLoadedMovesOn() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val step = OnDemandPlatformsFragment()
        // Hosted on a plain activity and clicked at once, before any streaming services could
        // arrive, so the host finishing shows proceed does not wait for them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()

        step.requireView().click(R.id.proceed)

        assertTrue(host.isFinishing)
    }

    @Test
    fun pickingAMailAppWithoutALauncherScreenKeepsTheMailStep() {
        val register = open(OnboardingActivity.EXTRA_SHOW_REGISTER)
        register.step<NameFragment>().apply { type(R.id.name, "Kijker"); click(R.id.click_area) }
        register.step<EmailFragment>().apply { type(R.id.email, "kijker@example.org"); click(R.id.click_area) }
        register.step<PasswordFragment>().apply { type(R.id.password, "geheim123"); click(R.id.click_area) }
        // Only a SENDTO mailto match is registered for this package, so the mail app can be
        // offered without anything else being registered for it.
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose"; applicationInfo = ApplicationInfo().apply { packageName = "org.example.mail" } } }
        shadowOf(register.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "user@mail.example", null)), mailApp)
        register.step<OpenMailFragment>().click(R.id.open_mail)

        // The first item of the latest alert dialog is the registered mail app.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertTrue(register.supportFragmentManager.findFragmentById(R.id.fragment_container) is OpenMailFragment)
    }

    @Test
    fun wrongPasswordKeepsThePasswordStepWithTheLoginError() {
        // The account is registered directly through NetworkManager, so the login below fails on
        // the password alone.
        await<Void> { NetworkManager.get().register("Kijker", "kijker@example.org", "geheim123", false, it) }

        val login = logIn("kijker@example.org", "verkeerd1")
        // The error dialog appears only once the server has answered the login, hence the wait.
        idleUntil("the error") { ShadowDialog.getLatestDialog() != null }

        assertTrue(login.supportFragmentManager.findFragmentById(R.id.fragment_container) is PasswordFragment)
        assertEquals(login.getString(R.string.login_error), shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message)
    }

    @Test
    fun forgotPasswordSendsTheResetMailAndBackReturnsToThePasswordStep() {
        await<Void> { NetworkManager.get().register("Kijker", "kijker@example.org", "geheim123", false, it) }
        val login = open(OnboardingActivity.EXTRA_SHOW_LOGIN)
        login.step<EmailFragment>().apply { type(R.id.email, "kijker@example.org"); click(R.id.click_area) }
        // Forgot password brings back the email step with the address already filled in.
        login.step<PasswordFragment>().click(R.id.forgot_password)
        // the e-mail step comes back in forgot mode, prefilled
        login.step<EmailFragment>().apply {
            assertEquals("kijker@example.org", requireViewById<EditText>(R.id.email).text.toString())
            click(R.id.click_area)
        }
        val mail = login.step<OpenMailFragment>()
        assertEquals(login.getString(R.string.password_forgot_success_title), mail.requireViewById<android.widget.TextView>(R.id.title).text)

        // Back from the success mail step must land on the password step rather than the email
        // step in forgot mode.
        @Suppress("DEPRECATION")
        login.onBackPressed()
        login.step<PasswordFragment>()
    }
}
