package nl.ellano.tvgidsnl

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.squareup.picasso.Picasso
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.User
import org.robolectric.Shadows.shadowOf

/**
 * The application starts once per process, but Robolectric starts it again for every test in the
 * same class loader, where Picasso's singleton of the last start is still set. Test classes that
 * start the application use @LazyApplication(LazyLoad.ON) and call [allowNewStart] in @Before,
 * before the application is first touched.
 */
object AppStart {
    fun allowNewStart() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Puts the app's singletons back as the test classes find them on a fresh start (a test's
     * @After or rule calls it when the test changed them): the guide on today, no stored
     * preferences (Preferences keeps its store between tests), no OSB consent.
     */
    fun restoreSingletons() {
        // setting the day wakes every observer of it, those of earlier tests' screens too
        if (DataManager.getInstance().currentDay != Day.TODAY) DataManager.getInstance().currentDay = Day.TODAY
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().clear().commit()
        OSB.setConsent("")
    }

    /** Runs the main looper until [done] holds; the stand-in server answers on other threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // a frame's worth of clock, so that layout and draw passes (and what waits for them) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in 15 s")
    }

    /** Registers an account on the stand-in server and logs in with it, as onboarding does. */
    fun logIn(email: String = "kijker@example.org") {
        var done = false
        val login = object : NetworkManager.ServiceCallback<User> {
            override fun onSuccess(response: User?) { done = true }
            override fun onError(error: ServiceError?) { throw AssertionError(error.toString()) }
        }
        NetworkManager.get().register("Kijker", email, "geheim123", false, object : NetworkManager.ServiceCallback<Void> {
            override fun onSuccess(response: Void?) = NetworkManager.get().loginWithUsernamePassword(email, "geheim123", login)
            override fun onError(error: ServiceError?) = NetworkManager.get().loginWithUsernamePassword(email, "geheim123", login)
        })
        idleUntil { done }
    }
}
