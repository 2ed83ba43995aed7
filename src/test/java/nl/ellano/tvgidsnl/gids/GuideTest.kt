/*
 * Exercises the guide tab of MainActivity against a local ApiServer. It covers the now-and-next
 * rows, the time bar, the day picker, the guide of one channel, adding a channel from search, and
 * the save and leave paths of channel selection. Most tests open the guide through openGuide,
 * which builds MainActivity, selects the guide tab and then settles. settle mixes real sleeps with
 * main-looper time so that both background answers and delayed posts get to run. Checks compare
 * the screens with DataManager's state or with fresh NetworkManager requests, and teardown
 * restores singletons before stopping the server.
 */
package nl.ellano.tvgidsnl.gids

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.URI
import java.time.Duration
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.StandInSession
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.gids.adapter.ChannelSelectionAdapter
import nl.ellano.tvgidsnl.gids.adapter.model.ChannelModel
import nl.ellano.tvgidsnl.gids.adapter.model.NuStraksModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.ApiServer

/** The guide tab of the main screen against the stand-in API server (J17, J19). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class GuideTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        AppStart.allowNewStart()
        // The server uses the same port as the app's configured base URL.
        server = ApiServer.start(URI.create(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun tearDown() {
        AppStart.restoreSingletons()
        server.stop()
    }

    /** Lets the requests to the server come back and the delayed scrolls run. */
    private fun settle() {
        // Thirty rounds of a 50 ms real sleep plus 100 ms of looper time: about 1.5 s of wall time
        // and 3 s of looper time in all. The sleeps give other threads time to run, and idleFor
        // runs any posts that fall due as the looper clock advances.
        repeat(30) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun openGuide(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the guide's tab in the tab bar, which opens on now and next
        activity.requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = 1
        // The guide loads its lists only after the tab switch, so the test settles before
        // returning.
        settle()
        return activity
    }

    @Test
    fun nowAndNextShowsTheDefaultChannelsAtTheChosenTime() {
        val activity = openGuide()
        val list = activity.requireViewById<RecyclerView>(R.id.channel_list)
        // Only attached children that have a top title view count as rows; other list entries are
        // dropped.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.program_top_title) != null }

        // the bar scrolled to now; the rows show the programme on at the bar's time and the next one
        val time = DataManager.getInstance().time * 1000
        // DataManager's time is in seconds and is scaled to milliseconds above. It must lie within
        // 300000 ms, or 5 minutes, of the system clock.
        assertTrue(Math.abs(time - System.currentTimeMillis()) < 5 * 60 * 1000)
        // Maps each row to its adapter position, then to the channel of the NuStraksModel at that
        // position.
        val channels = rows.map { (list.getChildViewHolder(it) as RecyclerView.ViewHolder).bindingAdapterPosition }
            .map { ((list.adapter as nl.ellano.tvgidsnl.gids.adapter.NuStraksAdapter).items[it] as NuStraksModel).channel }
        // The expected default channels are cut to the number of rows shown; with four rows, the
        // first four names are compared.
        assertEquals(listOf("NPO 1", "NPO 2", "NPO 3", "RTL 4", "SBS 6").take(rows.size), channels.map { it.channelName })
        // At least three rows must be attached for the check to mean anything.
        assertTrue(rows.size >= 3)
        rows.zip(channels).forEach { (row, channel) ->
            val programs = channel.getPrograms(Day.TODAY)
            // Finds the program whose start and end, in milliseconds, include the bar's time, with
            // both ends inclusive. For example, a start of 1000 s and an end of 1800 s include a
            // time of 1200000 ms. If no program matches, indexOfFirst returns -1 and programs[-1]
            // throws.
            val now = programs.indexOfFirst { it.startTime!!.toLong() * 1000 <= time && time <= it.endTime!!.toLong() * 1000 }
            assertEquals(programs[now].title, row.requireViewById<TextView>(R.id.program_top_title).text.toString())
            // the day's last programme has none after it
            assertEquals(programs.getOrNull(now + 1)?.title ?: activity.getString(R.string.no_program), row.requireViewById<TextView>(R.id.program_bottom_title).text.toString())
        }
    }

    @Test
    fun returningToTheGuideKeepsTheBarOnItsMinute() {
        val activity = openGuide()
        // A remainder of 0 when the time in seconds is divided by 60 means the bar sits on a whole
        // minute.
        val time = DataManager.getInstance().time
        assertEquals(0L, time % 60)
        // Three trips away from the guide and back must leave the time unchanged each time.
        repeat(3) {
            // Selecting tab 0 and then tab 1 leaves the guide and returns to it.
            activity.requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = 0
            activity.requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = 1
            settle()
            assertEquals(time, DataManager.getInstance().time)
        }
    }

    @Test
    fun pickingADayInTheDayPickerShowsThatDay() {
        val activity = openGuide()
        // Clicking the day label starts DaySelectionActivity, which is read from the started
        // activities on the main screen's shadow.
        activity.requireViewById<View>(R.id.day_label).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DaySelectionActivity::class.java.name, intent.component!!.className)

        // The picker is built from the intent the guide started, so it gets the guide's extras.
        val picker = Robolectric.buildActivity(DaySelectionActivity::class.java, intent).setup().get()
        val days = picker.requireViewById<RecyclerView>(R.id.day_list)
        (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.day_title).text == picker.getString(R.string.tomorrow) }
            .performClick()
        // Settling lets the chosen day reach DataManager and the guide's day label.
        settle()

        assertEquals(Day.TOMORROW, DataManager.getInstance().currentDay)
        // Picking a day must also close the picker.
        assertTrue(picker.isFinishing)
        assertEquals(activity.getString(R.string.tomorrow), activity.requireViewById<TextView>(R.id.day_label).text.toString())
    }

    @Test
    fun theGuideByChannelShowsThatChannelsProgramsOfTheDay() {
        val activity = openGuide()
        // Opens the guide for channel id 6.
        activity.showGids("6", false)
        settle()

        var expected: List<String>? = null
        // Fetches today's programs of channel 6 directly, to use as the expected titles.
        nl.ellano.tvgidsnl.data.NetworkManager.get().getPrograms(Day.TODAY, "6", object : nl.ellano.tvgidsnl.data.NetworkManager.ServiceCallback<nl.ellano.tvgidsnl.data.model.ChannelResponse> {
            override fun onSuccess(response: nl.ellano.tvgidsnl.data.model.ChannelResponse?) {
                // first() and !! throw if the answer lacks channel 6 or holds a null title.
                expected = response!!.channels.first { it.channelId == "6" }.getPrograms(Day.TODAY).map { it.title!! }
            }
            override fun onError(error: nl.ellano.tvgidsnl.data.ServiceError?) {}
        })
        AppStart.idleUntil { expected != null }

        // the pager's page in view is SBS 6's list of today
        val pager = activity.requireViewById<RecyclerView>(R.id.program_pager)
        // Of the pager's children, the one with a non-negative left edge is taken as the page in
        // view; pages off to the left have a negative left.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.left >= 0 && it.findViewById<RecyclerView>(R.id.program_list) != null }
        val list = page.requireViewById<RecyclerView>(R.id.program_list)
        // mapNotNull skips any row without a title view.
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        // The shown titles need only be a subset of the day's titles, because only the attached
        // rows are children of the list.
        assertTrue(titles.toString(), titles.isNotEmpty() && expected!!.containsAll(titles))
    }

    /** Search, a channel not in the guide, "add": the channel selection opens once. */
    @Test
    fun addingAChannelFromSearchOpensTheChannelSelectionOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Logs in as a separate account, so the channel choice does not touch the other tests'
        // account.
        AppStart.logIn("toevoegen@example.org")
        StandInSession.openSearchResult(activity, "Veronica")
        // A dialog asks before adding the channel, and its positive button confirms.
        AppStart.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        // Drains every started intent in order; generateSequence stops at the first null.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        // Exactly one ChannelSelectionActivity must be among them; a second start would make the
        // filtered list longer.
        assertEquals(listOf(ChannelSelectionActivity::class.java.name), started.filter { it == ChannelSelectionActivity::class.java.name })
    }

    /** Search, a channel of the guide, on the first visit to the guide: the channel opens at the guide's time. */
    @Test
    fun aChannelFromSearchOpensAtTheGuidesTime() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The guide's time, in seconds, before the search opens the channel.
        val time = DataManager.getInstance().time
        StandInSession.openSearchResult(activity, "RTL 4")
        settle()

        // The guide fragment must be the one in the main content container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_content) is GidsFragment)
        // A change of less than 60 seconds counts as staying at the guide's time.
        assertTrue("the time moved from $time to ${DataManager.getInstance().time}", Math.abs(DataManager.getInstance().time - time) < 60)
    }

    @Test
    fun choosingAndSortingChannelsSavesThemToTheAccount() {
        openGuide()
        AppStart.logIn("zender@example.org")
        // The selection screen is built directly, not started from the guide.
        val selection = Robolectric.buildActivity(ChannelSelectionActivity::class.java).setup().get()
        settle()
        // none is left out: the toggle selects every channel, done saves them
        selection.requireViewById<View>(R.id.selection_toggle).performClick()
        // the first channel is dragged below the second (entries: info text, divider, channel, divider, ...)
        val list = selection.requireViewById<RecyclerView>(R.id.channel_list)
        // Returns the channel id at an adapter position. Positions 2 and 4 hold the first two
        // channels, following the entry order noted above.
        val channelAt = { position: Int -> ((list.adapter as ChannelSelectionAdapter).items[position] as ChannelModel).channel.channelId }
        // Reads ItemTouchHelper's mCallback field by reflection, so onMove can be called as a drag
        // would call it. The helper is found as the list's only ItemTouchHelper decoration.
        val dragged = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get((0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()) as ItemTouchHelper.Callback
        // The ids are captured before the move, so they name the channels in their first order.
        val (first, second) = channelAt(2) to channelAt(4)
        // Both positions must have bound holders before onMove can be given them.
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(4) != null }
        dragged.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(4)!!)
        // Done is delivered as a menu item carrying the menu_done id.
        selection.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.menu_done))
        AppStart.idleUntil { selection.isFinishing }

        var user: nl.ellano.tvgidsnl.data.model.User? = null
        // A fresh login returns the account's saved channels and sort order.
        nl.ellano.tvgidsnl.data.NetworkManager.get().loginWithUsernamePassword("zender@example.org", "geheim123", object : nl.ellano.tvgidsnl.data.NetworkManager.ServiceCallback<nl.ellano.tvgidsnl.data.model.User> {
            override fun onSuccess(response: nl.ellano.tvgidsnl.data.model.User?) { user = response }
            override fun onError(error: nl.ellano.tvgidsnl.data.ServiceError?) {}
        })
        AppStart.idleUntil { user != null }
        // Every channel from 1 to 8 must be selected, in any order. For example, "3,1,2,4,5,6,7,8"
        // gives the same set.
        assertEquals((1..8).map { it.toString() }.toSet(), user!!.channels.split(",").toSet())
        // The saved sort order must begin with the second channel and then the first.
        assertEquals(listOf(second, first), user!!.channelSort.split(",").take(2))
    }

    @Test
    fun leavingAfterOnlyDraggingAChannelAsksToConfirm() {
        openGuide()
        // Unlike the previous test, no toggle is pressed and done is never chosen.
        val selection = Robolectric.buildActivity(ChannelSelectionActivity::class.java).setup().get()
        settle()
        val list = selection.requireViewById<RecyclerView>(R.id.channel_list)
        val dragged = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get((0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()) as ItemTouchHelper.Callback
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(4) != null }
        // The only change made is this single drag.
        dragged.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(4)!!)

        // Going back after an unsaved drag must show a confirmation dialog and keep the activity
        // open.
        selection.onBackPressed()

        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        assertTrue(!selection.isFinishing)
    }
}
