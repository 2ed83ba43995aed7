/*
 * Covers the launcher flow with SplashActivity under Robolectric. It checks which activity starts
 * after the splash delay, a deep link by database id, the notification channel present after
 * application start, and a tour that survives recreation. Unlike the other suites, one ApiServer
 * serves the whole class: it listens on the port of BuildConfig.API_BASE_URL and stops after all
 * tests. AppStart.allowNewStart runs before each test and AppStart.restoreSingletons after it.
 */
package nl.ellano.tvgidsnl.splash

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.tour.TourActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer
import java.net.URI
import java.time.Duration

/**
 * J1: the launcher activity, after the application has started, hands over to the tour on a first
 * run and to the main screen once the user is onboarded.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SplashActivityTest {

    /**
     * Resolved on first use, since with LazyApplication ON the application is only created when
     * first asked for.
     */
    private val context: Context by lazy { ApplicationProvider.getApplicationContext() }

    @Before
    fun start() {
        AppStart.allowNewStart()
    }

    @After
    fun restore() = AppStart.restoreSingletons()

    /**
     * Starts SplashActivity with the package's launcher intent, as a launcher tap would. The
     * extras lambda lets a test add intent extras before the activity is built and taken through
     * setup.
     */
    private fun launch(extras: (Intent) -> Unit = {}): SplashActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        extras(intent)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    companion object {
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The port comes from the configured API base URL, so requests the app sends to that
            // URL reach this server.
            server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun onboardedUserReachesTheMainScreen() {
        // Fetching the application context brings the lazy application into being before
        // Preferences is written.
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        Preferences.setUserOnboarded(true)
        val splash = launch()
        // 2500 ms is past the splash delay, which the first-run test pins between 2400 and 2500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertNotNull(main.findViewById<android.view.View>(R.id.main_content))
    }

    @Test
    fun firstRunShowsTheTourAfterTheSplashDelay() {
        val splash = launch()
        // At 2400 ms nothing has started. After 100 ms more, 2500 ms in total, the tour has
        // started, so the delay lies above 2400 and at most 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertNull(shadowOf(splash).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(TourActivity::class.java.name, next.component!!.className)
        val tour = Robolectric.buildActivity(TourActivity::class.java, next).setup().get()
        // The tour's pager holds four pages.
        assertEquals(4, tour.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!.adapter!!.count)
    }

    @Test
    fun applicationStartKeepsTheNotificationChannel() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel(context.getString(R.string.ellano_notification_channel_id)))
    }

    @Test
    fun aDatabaseIdExtraOpensThatProgramsDetail() {
        // With a database_id extra, the splash activity itself shows a ProgramDetailFragment for
        // that program instead of handing over to another activity.
        val splash = launch { it.putExtra("database_id", "120001") }

        AppStart.idleUntil { splash.supportFragmentManager.fragments.any { it is ProgramDetailFragment } }
        val detail = splash.supportFragmentManager.fragments.filterIsInstance<ProgramDetailFragment>().single()
        // The program's data arrives after the fragment appears, so the title is only checked once
        // genericData is set.
        AppStart.idleUntil { detail.currentProgram.genericData != null }
        assertNotNull(detail.currentProgram.title)
    }

    @Test
    fun theTourStillShowsItsImageAfterARotation() {
        // recreate() destroys and rebuilds the activity as a rotation would. The first child of
        // image_container must still be visible afterwards.
        val tour = Robolectric.buildActivity(TourActivity::class.java, TourActivity.newIntent(context, 0, 0)).setup().recreate().get()
        val images = tour.findViewById<android.view.ViewGroup>(R.id.image_container)!!
        assertEquals(android.view.View.VISIBLE, images.getChildAt(0).visibility)
    }
}
