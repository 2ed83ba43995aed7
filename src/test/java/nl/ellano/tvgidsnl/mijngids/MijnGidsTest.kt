/*
 * Drives the My Guide tab of MainActivity against an ApiServer started for each test. It covers
 * the logged-out and logged-in screens, saved items, For you, the settings pages, push settings
 * with their Firebase topics, the theme choice, and the account edit, delete and log-out flows.
 * logIn creates each account through NetworkManager with a unique email, and openMijnGids,
 * openSettings and openMyAccount then reach the screens through the app's own taps. shown reads
 * the fragment in mijngids_content of the MijnGidsContainerFragment. Every wait goes through
 * waitUntil, and await turns a NetworkManager callback into its value, or null on error.
 */
package nl.ellano.tvgidsnl.mijngids

import nl.ellano.tvgidsnl.AppStart
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.google.firebase.messaging.FirebaseMessaging
import java.net.URI
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.helper.ThemeUtil
import nl.ellano.tvgidsnl.mijngids.account.UpdateAccountActivity
import nl.ellano.tvgidsnl.mijngids.adapter.model.GenreModel
import nl.ellano.tvgidsnl.mijngids.adapter.model.StoredListModel
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouCarousselModel
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouGenreModel
import nl.ellano.tvgidsnl.terms.fragment.PageFragment
import nl.ellano.tvgidsnl.theme.AppTheme
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.ApiServer

/**
 * My Guide as the main screen's tab shows it (J28, J3, J30-J35), against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MijnGidsTest {

    private lateinit var server: ApiServer
    /**
     * Replaced by every openMijnGids call, so container and shown always look at the latest built
     * activity.
     */
    private lateinit var activity: MainActivity
    /**
     * Intent of the last UpdateAccountActivity started for a result. It is kept so a result can
     * later be handed back to activity.
     */
    private lateinit var started: android.content.Intent

    @Before
    fun setUp() {
        AppStart.allowNewStart()
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        server = ApiServer.start(URI.create(BuildConfig.API_BASE_URL).port)
        // Both are set before any activity is built, so every test starts with onboarding done and
        // no Facebook token.
        Preferences.setUserOnboarded(true)
        AccessToken.setCurrentAccessToken(null)
    }

    @After
    fun tearDown() {
        AppStart.restoreSingletons()
        server.stop()
    }

    @Test
    fun loggedOutShowsTheLogInScreenAndAnAccountShowsItsGenresAndSavedItems() {
        openMijnGids()
        assertTrue(shown() is MijnGidsLoggedOutFragment)
        // Finished so that the next openMijnGids builds a new activity, which then sees the
        // logged-in account.
        activity.finish()

        // Genre ids "1,2" are expected to show as Film and Serie; the titles are sorted before
        // comparing.
        logIn("1,2")
        openMijnGids()
        val items = waitForItems(shown()!!.requireView().findViewById<RecyclerView>(R.id.content)!!) { it.any { m -> m is GenreModel } }

        assertEquals(listOf("Film", "Serie"), items.filterIsInstance<GenreModel>().map { it.title }.sorted())
        assertTrue(items.filterIsInstance<GenreModel>().all { it.programs.isNotEmpty() })
        // Polderhuis is the one programme that logIn saves.
        assertEquals(listOf("Polderhuis"), items.filterIsInstance<StoredListModel>().single().storedItems.map { it.title })
    }

    @Test
    fun aSavedBroadcastShowsItsProgrammeAndOpensItsDetail() {
        logIn("1")
        // the broadcast rows save a broadcast by its id (and times) alone
        val item = StoredItem()
        item.itemType = "program"
        item.itemId = "120003"
        // await gives null for Void even on success, so this only waits until the save has been
        // answered.
        await<Void> { NetworkManager.get().saveItem(item, it) }
        // Drops the cached My Guide data, so the list loaded next includes the new item.
        NetworkManager.get().removeFromCache("mijngids")
        openMijnGids()
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.content)!!
        val items = waitForItems(list) { it.any { m -> m is StoredListModel } }
        assertEquals("Studio Sport", items.filterIsInstance<StoredListModel>().single().storedItems.single { it.itemId == "120003" }.title)

        // The TextView in the saved row that reads Studio Sport. single fails if there is none, or
        // more than one.
        var saved: View? = texts(row(list, items.indexOfFirst { it is StoredListModel })).single { it.text == "Studio Sport" }
        // Climbs the parent views until one has a click listener, the view a tap on that text
        // would reach.
        while (!saved!!.hasOnClickListeners()) saved = saved.parent as View
        saved.performClick()
        // The detail sheet must hold an item whose program title is Studio Sport.
        waitUntil("the saved programme's detail") {
            activity.supportFragmentManager.fragments.filterIsInstance<ProgramDetailFragment>().singleOrNull()
                ?.items?.any { it.program.get()!!.genericData?.title == "Studio Sport" } == true
        }
    }

    /**
     * Returns the TextViews themselves, depth first, so a caller can climb from one to its
     * clickable parent.
     */
    private fun texts(view: View): List<android.widget.TextView> = when (view) {
        is android.widget.TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun facebookLogInShowsMyGuide() {
        openMijnGids()
        shown()!!.requireView().findViewById<View>(R.id.login_fb)!!.performClick()

        // Only the tap is made above; this wait shows the log-in finished and the logged-in
        // fragment replaced the logged-out one.
        waitUntil("My Guide after the Facebook log-in") { shown() is MijnGidsFragment }
        assertTrue(NetworkManager.get().isLoggedIn)
    }

    @Test
    fun forYouShowsTheProgramsOfTheChosenGenre() {
        logIn("1")
        openMijnGids()
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.content)!!
        val items = waitForItems(list) { it.any { m -> m is GenreModel } }
        // The subtitle of the first genre row is what opens For you.
        row(list, items.indexOfFirst { it is GenreModel }).findViewById<View>(R.id.subtitle)!!.performClick()

        waitUntil("For you") { shown() is VoorJouFragment }
        val forYou = waitForItems(shown()!!.requireView().findViewById<RecyclerView>(R.id.content)!!) { it.any { m -> m is TipItemModel } }
        // The first item must be the VoorJouGenreModel, with only Film active, which matches
        // logIn("1").
        assertEquals(listOf("Film"), (forYou[0] as VoorJouGenreModel).likedGenres.filter { it.isActive }.map { it.genreName })
        assertTrue(forYou.any { it is VoorJouCarousselModel })
        val tips = forYou.filterIsInstance<TipItemModel>().groupBy { it.mode }
        // getValue fails if a mode has no tips at all. Every recommendation must carry a
        // databaseId.
        assertTrue(tips.getValue(TipListModel.TipListMode.RECOMMENDATIONS).all { it.tip!!.databaseId != null })
        assertTrue(tips.getValue(TipListModel.TipListMode.VOORJOU_ONDEMAND).isNotEmpty())
    }

    @Test
    fun settingsOpenEachOfTheirPages() {
        logIn("1")
        val settings = openSettings()
        val pages = mutableListOf<Class<*>>()
        // Each row must open one page. popBackStackImmediate returns to the settings list before
        // the next row, so the same list view is reused.
        for (title in listOf(R.string.settings_my_account, R.string.setttings_push, R.string.settings_about, R.string.settings_faq)) {
            row(settings, settingsRow(settings, title)).performClick()
            waitUntil("page of ${activity.getString(title)}") { shown() !is SettingsFragment }
            pages.add(shown()!!.javaClass)
            container().childFragmentManager.popBackStackImmediate()
        }
        assertEquals(listOf(MyAccountFragment::class.java, PushSettingsFragment::class.java, AboutAppFragment::class.java, PageFragment::class.java), pages)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLicences() {
        val settings = openSettings()
        row(settings, settingsRow(settings, R.string.settings_about)).performClick()
        waitUntil("about") { shown() is AboutAppFragment }

        // The version text must match exactly, including the build suffix.
        assertEquals("Versie 6.4.2-b963", shown()!!.requireView().findViewById<android.widget.TextView>(R.id.version)!!.text.toString())
        shown()!!.requireView().findViewById<View>(R.id.open_source_license)!!.performClick()
        waitUntil("licences") { shown() is PageFragment }
    }

    @Test
    fun pushSettingsStoreTheChoiceAndSendItToTheAccount() {
        val email = logIn("1")
        openPushSettings()

        shown()!!.requireView().findViewById<View>(R.id.saved_switch)!!.performClick()
        // Advances the looper 200 ms so the setting can be saved and sent.
        idle(200)

        assertTrue(Preferences.showSavedPush())
        // Logging in again fetches the account as the server holds it, so isReceivePushSaved shows
        // what was sent.
        assertTrue(await<User> { NetworkManager.get().loginWithUsernamePassword(email, PASSWORD, it) }!!.isReceivePushSaved)
    }

    @Test
    fun innerScreensShowTheUpArrowThatGoesBackOneScreen() {
        logIn("1")
        openPushSettings()
        val toolbar = container().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        // Only ImageButton children of the toolbar are counted, and exactly one must exist.
        val up = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>()
        assertEquals("the up arrow", 1, up.size)

        up[0].performClick()
        waitUntil("settings again") { shown() is SettingsFragment }
    }

    @Test
    fun pushTopicSubscriptionsFollowThePopularSetting() {
        logIn("1")
        openPushSettings()
        // a new stand-in account has popular pushes off
        assertFalse(topics().contains("populair"))

        shown()!!.requireView().findViewById<View>(R.id.popular_switch)!!.performClick()

        // After the switch, all and android must be subscribed as well as populair.
        waitUntil("popular topics") { topics().containsAll(listOf("all", "android", "populair")) }
    }

    private fun openPushSettings() {
        val settings = openSettings()
        row(settings, settingsRow(settings, R.string.setttings_push)).performClick()
        waitUntil("push settings") { shown() is PushSettingsFragment }
    }

    /** The topics the Firebase stand-in holds for this device. */
    @Suppress("UNCHECKED_CAST")
    private fun topics(): Set<String> = FirebaseMessaging::class.java.getDeclaredField("topics")
        .apply { isAccessible = true }.get(FirebaseMessaging.getInstance()) as Set<String>

    @Test
    fun themeChoiceIsStoredAndApplied() {
        openMijnGids()
        // Pairs of option id and expected theme. With one pair, only Dark is tried.
        for ((option, theme) in listOf(R.id.container_dark to AppTheme.Dark)) {
            shown()!!.requireView().findViewById<View>(R.id.theme_settings)!!.performClick()
            idle(50)
            // The theme sheet is looked up by the tag storeOptions; the cast fails if another
            // fragment holds that tag.
            val sheet = activity.supportFragmentManager.findFragmentByTag("storeOptions") as ThemeSettingsDialogFragment
            sheet.requireView().findViewById<View>(option)!!.performClick()
            idle(300)
            // Both the stored choice and the theme that ThemeUtil resolves must be the picked one.
            assertEquals(theme, Preferences.getAppTheme())
            assertEquals(theme, ThemeUtil.getCurrentAppTheme())
        }
    }

    @Test
    fun accountEditsReachTheServerAndDeletingOrLoggingOutReturnsToLoggedOut() {
        val email = logIn("1")
        val account = openMyAccount()

        // Kijker is the name that logIn registers.
        assertEquals("Kijker", (account.requireView().findViewById<android.widget.TextView>(R.id.name)!!).text.toString())
        val editName = updateAccount(account, R.string.my_account_change_name)
        editName.findViewById<EditText>(R.id.name)!!.setText("Nieuwe naam")
        editName.findViewById<View>(R.id.click_area)!!.performClick()
        // The edit screen finishes once the change has been sent. The log-in below then reads the
        // name back from the server.
        waitUntil("name sent") { editName.isFinishing }
        assertEquals("Nieuwe naam", await<User> { NetworkManager.get().loginWithUsernamePassword(email, PASSWORD, it) }!!.name)

        val editPassword = updateAccount(account, R.string.my_account_change_password)
        editPassword.findViewById<EditText>(R.id.current_password)!!.setText(PASSWORD)
        editPassword.findViewById<EditText>(R.id.new_password1)!!.setText("nieuwgeheim")
        editPassword.findViewById<EditText>(R.id.new_password2)!!.setText("nieuwgeheim")
        editPassword.findViewById<View>(R.id.click_area)!!.performClick()
        waitUntil("password sent") { editPassword.isFinishing }
        // A log-in with the new password returns a User only if the change reached the server; on
        // error, await gives null.
        assertNotNull(await<User> { NetworkManager.get().loginWithUsernamePassword(email, "nieuwgeheim", it) })

        val delete = updateAccount(account, R.string.my_account_delete_account)
        delete.findViewById<View>(R.id.delete_account)!!.performClick()
        waitUntil("account deleted") { delete.isFinishing }
        assertFalse(NetworkManager.get().isLoggedIn)
        // Robolectric does not deliver results by itself, so RESULT_OK for the saved intent is
        // handed to the main activity here.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        waitUntil("logged out after deleting") { shown() is MijnGidsLoggedOutFragment }

        logIn("1")
        val again = openMyAccount()
        again.requireView().findViewById<View>(R.id.logout)!!.performClick()
        // Confirms the log-out through the positive button of the latest AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("logged out") { shown() is MijnGidsLoggedOutFragment }
        assertFalse(NetworkManager.get().isLoggedIn)
    }

    /** A delete answered after the screen turned leaves the new screen be, failed or not. */
    @Test
    fun aDeleteAnsweredAfterTheScreenTurnedCrashesNothing() {
        logIn("1")
        val delete = updateAccountScreen(openMyAccount(), R.string.my_account_delete_account)
        delete.get().findViewById<View>(R.id.delete_account)!!.performClick()
        // Recreates the delete screen while its request is in flight, so the answer reaches a new
        // instance of the screen.
        delete.recreate()
        waitUntil("account deleted") { !NetworkManager.get().isLoggedIn }
        // After a successful delete, the recreated screen must not be finishing.
        assertFalse(delete.get().isFinishing)

        logIn("1")
        val account = openMyAccount()
        // With the server stopped, the delete request below fails.
        server.stop()
        val failing = updateAccountScreen(account, R.string.my_account_delete_account)
        failing.get().findViewById<View>(R.id.delete_account)!!.performClick()
        failing.recreate()
        // a later request that fails too comes back after the delete
        await<List<nl.ellano.tvgidsnl.data.model.Supplier>> { NetworkManager.get().getOnDemandSuppliers(it) }
        idle(50)
        // A failed delete leaves the user logged in.
        assertTrue(NetworkManager.get().isLoggedIn)
    }

    // ---- the app's way there ----

    private fun openMijnGids() {
        // A new activity each time. navigateMijnGids switches it to the My Guide tab, and the wait
        // ends once the container shows a child.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateMijnGids()
        waitUntil("My Guide") { shown() != null }
    }

    /**
     * Looked up by the tab tag on the current activity. The cast fails if the tab was never added.
     */
    private fun container() =
        activity.supportFragmentManager.findFragmentByTag(MainActivity.TAB_MIJN_GIDS) as MijnGidsContainerFragment

    private fun shown(): Fragment? = container().childFragmentManager.findFragmentById(R.id.mijngids_content)

    private fun openSettings(): RecyclerView {
        openMijnGids()
        // When logged in, the first row of the list leads to settings; when logged out, the
        // settings button does.
        if (shown() is MijnGidsFragment) {
            val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.content)!!
            row(list, 0).performClick()
        } else {
            shown()!!.requireView().findViewById<View>(R.id.settings)!!.performClick()
        }
        waitUntil("settings") { shown() is SettingsFragment }
        return shown()!!.requireView().findViewById<RecyclerView>(R.id.content)!!
    }

    private fun openMyAccount(): MyAccountFragment {
        val settings = openSettings()
        row(settings, settingsRow(settings, R.string.settings_my_account)).performClick()
        waitUntil("my account") { shown() is MyAccountFragment }
        return shown() as MyAccountFragment
    }

    /** Taps the My account row titled [title] and starts the screen it asks for, as Android would. */
    private fun updateAccount(account: MyAccountFragment, title: Int): UpdateAccountActivity =
        updateAccountScreen(account, title).get()

    private fun updateAccountScreen(account: MyAccountFragment, title: Int): ActivityController<UpdateAccountActivity> {
        // The three account rows. Rows with no child are dropped, and single picks the one whose
        // first child has a title text equal to title.
        val rows = listOf(R.id.edit_name, R.id.edit_password, R.id.delete_account)
            .map { account.requireView().findViewById<android.view.ViewGroup>(it)!! }
            .filter { it.childCount > 0 }
        rows.single { it.getChildAt(0)!!.findViewById<android.widget.TextView>(R.id.title)!!.text == activity.getString(title) }
            .getChildAt(0)!!.performClick()
        // Robolectric records the started activity instead of launching it, so
        // UpdateAccountActivity is built here from that same intent.
        started = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(UpdateAccountActivity::class.java, started).setup()
        idle(50)
        return screen
    }

    @Suppress("UNCHECKED_CAST")
    private fun waitForItems(list: RecyclerView, ready: (List<Any>) -> Boolean): List<Any> {
        // items can be null before the adapter is filled; an empty list keeps the wait going.
        waitUntil("list content") { ready((list.adapter as LegacyListDelegationAdapter<List<Any>>).items ?: emptyList()) }
        return (list.adapter as LegacyListDelegationAdapter<List<Any>>).items
    }

    @Suppress("UNCHECKED_CAST")
    private fun settingsRow(list: RecyclerView, title: Int): Int =
        ((list.adapter as LegacyListDelegationAdapter<List<Any>>).items).indexOfFirst {
            it is nl.ellano.tvgidsnl.mijngids.adapter.model.SettingsModel && it.title == activity.getString(title)
        }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first, because a view holder exists only for rows that have been laid out.
        list.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position).also { holder = it } != null }
        return holder!!.itemView
    }

    /** A stand-in account with the given liked genre ids and one saved programme, logged in. */
    private fun logIn(genres: String): String {
        // nanoTime keeps the email different for every call, so accounts never clash on the same
        // server.
        val email = "kijker${System.nanoTime()}@example.org"
        await<Void> { NetworkManager.get().register("Kijker", email, PASSWORD, false, it) }
        val user = await<User> { NetworkManager.get().loginWithUsernamePassword(email, PASSWORD, it) }!!
        // Liked genres are passed as a comma-separated id string, such as "1" or "1,2".
        user.setGenres(genres)
        await<Void> { NetworkManager.get().updateUser(user, it) }
        val item = StoredItem()
        item.itemType = "program"
        item.itemId = "900"
        item.mainId = "900"
        item.title = "Polderhuis"
        await<Void> { NetworkManager.get().saveItem(item, it) }
        // Drops the cached My Guide data, so the next screen loads the new genres and the saved
        // item.
        NetworkManager.get().removeFromCache("mijngids")
        return email
    }

    /**
     * Returns null both on error and for a Void response. Callers that need a value add !!.
     */
    private fun <T> await(request: (NetworkManager.ServiceCallback<T>) -> Unit): T? {
        var done = false
        var result: T? = null
        request(object : NetworkManager.ServiceCallback<T> {
            override fun onSuccess(response: T) {
                result = response
                done = true
            }

            override fun onError(error: ServiceError) {
                done = true
            }
        })
        waitUntil("answer") { done }
        return result
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // A real-time deadline of 15000 ms. Each round advances the looper 10 ms and sleeps 10 ms,
        // so a condition that never holds fails after about 15 seconds.
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            idle(10)
        }
    }

    private fun idle(millis: Long) {
        // idleFor moves the paused main looper's clock forward and runs the tasks that fall due.
        // The real sleep gives background threads, such as network calls, time to progress.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
        Thread.sleep(10)
    }

    private companion object {
        /**
         * Used for every registered account and for the log-ins that read accounts back.
         */
        const val PASSWORD = "geheim123"
    }
}
