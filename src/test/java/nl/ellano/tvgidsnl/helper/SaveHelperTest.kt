/*
 * Logs in against an ApiServer and asks SaveHelper to save a tip for a program that starts a day
 * from now. The test then taps the reminder option in the StoreOptionsDialogFragment that this
 * opens, and reads the account's stored items back through NetworkManager. Two results must agree:
 * the callback reports SAVED_REMINDER, and the item the server holds has isMustNotify set. start
 * and stop bracket each test, so the singletons and the server on the API port are new for every
 * run.
 */
package nl.ellano.tvgidsnl.helper

import androidx.appcompat.app.AppCompatActivity
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.home.StoreOptionsDialogFragment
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
import standin.server.ApiServer
import java.net.URI

/**
 * J29: the bookmark of a coming program opens the store options; "save and remind" stores the
 * program with a reminder in the stand-in account, where saved items read it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SaveHelperTest {

    private lateinit var server: ApiServer

    @Before
    fun start() {
        // allowNewStart runs before the first getApplicationContext call. With LazyLoad.ON, that
        // call is what creates the application.
        AppStart.allowNewStart()
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // The server listens on the port of BuildConfig.API_BASE_URL, so the app's requests reach
        // it without further setup.
        server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        AppStart.restoreSingletons()
        server.stop()
    }

    @Test
    fun saveAndRemindStoresTheProgramWithItsReminder() {
        AppStart.logIn()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tip = Tip().apply {
            databaseId = "130000"
            title = "Morgen op tv"
            // This is epoch seconds as a string, 86400 seconds (one day) ahead. For example, a
            // clock at 1,700,000,000 s gives "1700086400", so the program lies in the future.
            programStart = (System.currentTimeMillis() / 1000 + 86400).toString()
        }
        var state: SaveHelper.SaveState? = null

        SaveHelper.updateSaveState(activity, tip, object : SaveHelper.SaveCallback {
            override fun onSaveStateChanged(newSaveState: SaveHelper.SaveState?, item: StoredItem?) { state = newSaveState }
            override fun onError(error: ServiceError?) { throw AssertionError(error.toString()) }
        })
        // The options dialog is added asynchronously, so the main looper is idled until the
        // activity's fragment manager holds it.
        AppStart.idleUntil { activity.supportFragmentManager.fragments.any { it is StoreOptionsDialogFragment } }
        val options = activity.supportFragmentManager.fragments.filterIsInstance<StoreOptionsDialogFragment>().single()
        options.requireView().findViewById<android.view.View>(R.id.add_reminder)!!.performClick()
        // state is set only inside the callback, after the add_reminder click has gone through the
        // save request. The test waits for it before asserting.
        AppStart.idleUntil { state != null }

        assertEquals(SaveHelper.SaveState.SAVED_REMINDER, state)
        var stored: List<StoredItem>? = null
        // Reads the stored items from the server, so the reminder flag is checked where it was
        // saved and not only as the callback reports it.
        NetworkManager.get().getStoredItems(object : NetworkManager.ServiceCallback<List<StoredItem>> {
            override fun onSuccess(response: List<StoredItem>?) { stored = response }
            override fun onError(error: ServiceError?) {}
        })
        AppStart.idleUntil { stored != null }
        // single fails if item 130000 is missing or stored twice.
        assertTrue(stored!!.single { it.itemId == "130000" }.isMustNotify)
    }
}
