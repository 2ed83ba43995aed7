/*
 * Tests StreamingPreferencesActivity and its StreamingPreferencesViewModel. The cases are adding a
 * provider from the guide, showing a single saved selection, a failed load, and an unsaved
 * selection kept across recreation. Each test gets a fresh ApiServer from StandInSession, and most
 * log in a user with providers through logInWithProviders. The providers and providersSort fields
 * of Preferences.user are the saved state the assertions read back. An activity started for a
 * result is built by hand from the recorded intent, and its result is handed back through the
 * host's shadow.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.StandInSession
import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment
import nl.ellano.tvgidsnl.streaminggids.preferences.adapter.StreamingPreferencesAdapter
import nl.ellano.tvgidsnl.streaminggids.preferences.adapter.StreamingProviderModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer

/**
 * J22: from the streaming guide the user opens the provider preferences, adds a provider and
 * confirms; the choice is saved to the user and the guide's tabs follow it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StreamingPreferencesActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = StandInSession.start()
    }

    @After
    fun tearDown() {
        AppStart.restoreSingletons()
        server.stop()
    }

    @Test
    fun addedProviderIsSavedAndGetsItsTab() {
        StandInSession.logInWithProviders("kijker@example.org", "101,103")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val guide = StreamingGidsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()
        val tabs = guide.requireView().findViewById<TabLayout>(R.id.tablayout)!!
        // The user's two providers plus the trailing tab make three tabs.
        StandInSession.waitUntil { tabs.tabCount == 3 }

        // Asking the guide for provider 102, which the user has not chosen, with true leads to the
        // preferences started for a result.
        guide.showProvider("102", true)
        val request = shadowOf(host).nextStartedActivityForResult
        val preferences = Robolectric.buildActivity(StreamingPreferencesActivity::class.java, request.intent).setup().get()
        val rows = preferences.findViewById<RecyclerView>(R.id.provider_recycler)!!
        StandInSession.waitUntil { rows.childCount == 4 }
        // providers the user has not ordered come first, in the server's order
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.channel_title)!!.text.toString() }
        // Rows follow a fixed order: the first two are providers the user lacks, and the last two
        // are the user's own.
        assertEquals(listOf("Videoland", "Disney+", "Netflix", "NPO Start"), titles)
        // Ticking the first row selects provider 102.
        rows.getChildAt(0).performClick()
        shadowOf(preferences).clickMenuItem(R.id.menu_done)

        // Done saves the choice and finishes the activity.
        assertTrue(preferences.isFinishing)
        // providers holds the selected rows in row order: 102 from row 1, 101 from row 3 and 103
        // from row 4. providersSort holds all four rows in row order, including the unselected
        // 104.
        assertEquals("102,101,103", Preferences.user!!.providers)
        assertEquals("102,104,101,103", Preferences.user!!.providersSort)
        // Once the host receives RESULT_OK, the guide must show four tabs in the saved order
        // followed by the -13 tab.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null)
        StandInSession.waitUntil { tabs.tabCount == 4 }
        assertEquals(listOf("102", "101", "103", "-13"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as Provider).id })
    }

    @Test
    fun oneSavedProviderShowsSelected() {
        StandInSession.logInWithProviders("een@example.org", "104")
        val preferences = Robolectric.buildActivity(StreamingPreferencesActivity::class.java).setup().get()
        val rows = preferences.findViewById<RecyclerView>(R.id.provider_recycler)!!
        StandInSession.waitUntil { rows.childCount == 4 }
        // Only StreamingProviderModel items carry a selection. The single stored provider, 104,
        // must be the only one selected.
        val items = (rows.adapter as StreamingPreferencesAdapter).items!!
        assertEquals(listOf("104"), items.filterIsInstance<StreamingProviderModel>().filter { it.selected }.map { it.provider.id })
    }

    /** Providers that could not be loaded show the API error, and done keeps the stored choice. */
    @Test
    fun aFailedLoadShowsTheErrorAndDoneKeepsTheSavedProviders() {
        StandInSession.logInWithProviders("offline@example.org", "104")
        // The server stops after login and before the activity loads, so the provider request
        // fails.
        server.stop()
        val preferences = Robolectric.buildActivity(StreamingPreferencesActivity::class.java).setup().get()
        StandInSession.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(preferences.getString(R.string.error_api), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Done with nothing loaded must leave the stored providers as they were.
        shadowOf(preferences).clickMenuItem(R.id.menu_done)

        assertEquals("104", Preferences.user!!.providers)
    }

    /** A selection not yet saved survives a rotation. */
    @Test
    fun aSelectionMadeBeforeRotationIsKept() {
        StandInSession.logInWithProviders("draai@example.org", "104")
        val controller = Robolectric.buildActivity(StreamingPreferencesActivity::class.java).setup()
        val rows = controller.get().findViewById<RecyclerView>(R.id.provider_recycler)!!
        StandInSession.waitUntil { rows.childCount == 4 }
        // The first row is ticked but not saved.
        rows.getChildAt(0).performClick()

        // recreate() rebuilds the activity as a rotation would. The ViewModel is read from the new
        // instance, so the unsaved tick must be held there.
        val viewModel = ViewModelProvider(controller.recreate().get()).get(StreamingPreferencesViewModel::class.java)
        // The selection is read only after loading has stopped.
        StandInSession.waitUntil { viewModel.viewData.isLoading.get() == false }
        // The ticked first row, provider 101, is selected along with the saved 104.
        assertEquals(listOf("101", "104"), viewModel.providers.value!!.filter { it.selected }.map { it.provider.id })
    }
}
