/*
 * Exercises StreamingGidsFragment: the provider tabs, the popular, new and soon categories,
 * arrival from search, adding a provider through StreamingPreferencesActivity, and swiping between
 * provider pages. The guide is either hosted alone in a bare AppCompatActivity through showGuide,
 * or reached through MainActivity and StandInSession.openSearchResult. Its outer RecyclerView
 * holds one page per provider. Each page is a StreamingGidsOnDemandItemListDelegate.ViewHolder
 * with an inner pagingRecycler, and titlesOfFirstProvider reads the first page's
 * StreamingGidsAdapter items. Loads finish asynchronously against a per-test ApiServer, so every
 * assertion waits with StandInSession.waitUntil first.
 */
package nl.ellano.tvgidsnl.streaminggids

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.StandInSession
import nl.ellano.tvgidsnl.data.model.Provider
import nl.ellano.tvgidsnl.streaminggids.adapter.ProviderGidsPagingAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.StreamingGidsAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.delegate.StreamingGidsOnDemandItemListDelegate
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsOnDemandModel
import nl.ellano.tvgidsnl.streaminggids.preferences.StreamingPreferencesActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * J21: the streaming guide shows a tab per provider of the user (in the user's order, then the
 * "add provider" tab) and, per provider, its popular, new or soon titles from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StreamingGidsFragmentTest {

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
    fun showsTheUsersProvidersWithTheirTitlesPerCategory() {
        // The user's providers are given as 103 and then 101, and the tabs must keep that order
        // instead of sorting by id.
        StandInSession.logInWithProviders("kijker@example.org", "103,101")
        val view = showGuide()
        val tabs = view.findViewById<TabLayout>(R.id.tablayout)!!
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!

        StandInSession.waitUntil { titlesOfFirstProvider(list).isNotEmpty() }
        // Each tab's tag is a Provider. The user's two providers are followed by a trailing tab
        // with id -13.
        assertEquals(listOf("103", "101", "-13"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as Provider).id })
        // NPO Start offers these three; new takes every other one, soon the rest
        assertEquals(listOf("Polderhuis", "Havenstad", "Stadsdokters"), titlesOfFirstProvider(list))

        // Switching to the new category reloads the first page, which then holds the first and
        // third of the three popular titles.
        view.findViewById<android.view.View>(R.id.new_tab_bg)!!.performClick()
        StandInSession.waitUntil { titlesOfFirstProvider(list).size == 2 }
        assertEquals(listOf("Polderhuis", "Stadsdokters"), titlesOfFirstProvider(list))

        view.findViewById<android.view.View>(R.id.soon_tab_bg)!!.performClick()
        // The soon list is recognised by its first title, the one title that new left out. Waiting
        // on size alone would not tell the two lists apart by content.
        StandInSession.waitUntil { titlesOfFirstProvider(list).firstOrNull() == "Havenstad" }
        assertEquals(listOf("Havenstad"), titlesOfFirstProvider(list))
        // Besides the model list, this checks that the title reached the bound row view of the
        // inner recycler.
        val firstRow = (list.findViewHolderForAdapterPosition(0) as StreamingGidsOnDemandItemListDelegate.ViewHolder)
            .binding.pagingRecycler.getChildAt(0)
        assertEquals("Havenstad", firstRow.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun aNewUserSeesTheDefaultProviders() {
        val view = showGuide()
        val tabs = view.findViewById<TabLayout>(R.id.tablayout)!!
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!

        // With no providers stored for the user, the tabs are 101, 102 and 103 and then the -13
        // tab.
        StandInSession.waitUntil { titlesOfFirstProvider(list).isNotEmpty() }
        assertEquals(listOf("101", "102", "103", "-13"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as Provider).id })
    }

    /** Search fetched the providers, so the guide's tabs come at once while its titles still load. */
    @Test
    fun aProviderPickedInSearchShowsItsPageOnTheFirstVisit() {
        // The user's order puts 102 second. Opening it from search should therefore select tab
        // position 1 and show its page.
        StandInSession.logInWithProviders("kijker@example.org", "103,102")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandInSession.openSearchResult(activity, "Videoland")

        StandInSession.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is StreamingGidsFragment }
        val view = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!
        // The first visible position is only meaningful once the page list has children.
        StandInSession.waitUntil { list.childCount > 0 }
        assertEquals(1, view.findViewById<TabLayout>(R.id.tablayout)!!.selectedTabPosition)
        val shown = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // When reached from search, the outer adapter is a ProviderGidsPagingAdapter, and the page
        // in view must be provider 102's.
        assertEquals("102", (list.adapter as ProviderGidsPagingAdapter).items[shown].provider.id)
    }

    /** Search, a provider not chosen yet, "add", tick it in the preferences: the guide shows its page. */
    @Test
    fun aProviderAddedFromSearchShowsItsPage() {
        // This user has no providers chosen, so opening a provider from search shows a dialog
        // first. Its positive button leads to the guide, and the preferences are started for a
        // result.
        AppStart.logIn("nieuw@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandInSession.openSearchResult(activity, "Disney+")
        StandInSession.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSession.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is StreamingGidsFragment }
        val view = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!
        StandInSession.waitUntil { list.childCount > 0 }

        // Robolectric only records the request. The preferences activity is built by hand from the
        // recorded intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        val preferences = Robolectric.buildActivity(StreamingPreferencesActivity::class.java, request.intent).setup().get()
        val rows = preferences.findViewById<RecyclerView>(R.id.provider_recycler)!!
        // Four providers load into the preferences list. The row whose title matches the searched
        // provider is ticked, then done is pressed.
        StandInSession.waitUntil { rows.childCount == 4 }
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.channel_title)!!.text == "Disney+" }.performClick()
        shadowOf(preferences).clickMenuItem(R.id.menu_done)
        // The host receives RESULT_OK by hand, as it would when the preferences finish.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)

        val adapter = list.adapter as ProviderGidsPagingAdapter
        // The wait is for four pages and an idle scroll, so that the first visible position is
        // final when read.
        StandInSession.waitUntil { adapter.items.size == 4 && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        val tabs = view.findViewById<TabLayout>(R.id.tablayout)!!
        // The added provider, id 104, must be both the selected tab and the page in view.
        assertEquals("104", (tabs.getTabAt(tabs.selectedTabPosition)!!.tag as Provider).id)
        assertEquals("104", adapter.items[(list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].provider.id)
    }

    /** A swipe to the next provider's page selects that provider's tab. */
    @Test
    fun aSwipeSelectsTheTabOfTheProviderSwipedTo() {
        val view = showGuide()
        val tabs = view.findViewById<TabLayout>(R.id.tablayout)!!
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!
        // Starting from an idle list keeps any pending scroll of the layout from mixing with the
        // drag.
        StandInSession.waitUntil { titlesOfFirstProvider(list).isNotEmpty() && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }

        // a finger drawn from right to left over the page
        val start = SystemClock.uptimeMillis()
        val y = list.height / 2f
        listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f).forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // The first event is the down and the rest are moves.
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, list.width * x, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 100L, MotionEvent.ACTION_UP, list.width * 0.1f, y, 0))
        // The list settles after the fling, and positions are read only then.
        StandInSession.waitUntil { list.scrollState == RecyclerView.SCROLL_STATE_IDLE }

        // Page 1 fully visible and tab 1 selected show the swipe moved exactly one page and the
        // tab followed it.
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertEquals(1, tabs.selectedTabPosition)
    }

    /** The streaming guide on a screen of its own; its view. */
    private fun showGuide(): android.view.View {
        // A plain AppCompatActivity host shows the fragment without MainActivity's screens, and
        // commitNow makes its view available at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StreamingGidsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /** The titles that the first provider's page holds (its ad cell left out). */
    private fun titlesOfFirstProvider(list: RecyclerView): List<String?> {
        // Before the first page is bound there is no holder, and before its data comes the inner
        // adapter has no items. Both cases give an empty list, so waits can poll this helper
        // safely from the start.
        val page = list.findViewHolderForAdapterPosition(0) as? StreamingGidsOnDemandItemListDelegate.ViewHolder
            ?: return emptyList()
        val items = (page.binding.pagingRecycler.adapter as StreamingGidsAdapter).items ?: return emptyList()
        return items.filterIsInstance<StreamingGidsOnDemandModel>().map { it.title }
    }
}
