/*
 * Runs MainActivity on its home tab against an ApiServer that the companion starts once for the
 * whole class. It checks the home feed, the news, the film and series guide, highlights, on-demand
 * tips, the full-page message, a tip card and the home ad cells. Most tests go through
 * homeFragment, which builds the activity into main and waits until the HomeFragment has items.
 * Later steps look up the container's child in home_content with shown and wait through
 * AppStart.idleUntil, reading screen text with texts. allowNewStart and restoreSingletons bracket
 * each test, while the server lives across all of them.
 */
package nl.ellano.tvgidsnl.home

import nl.ellano.tvgidsnl.filmseries.FilmSeriesOverviewFragment
import nl.ellano.tvgidsnl.filmseries.FilmSeriesFragment
import nl.ellano.tvgidsnl.AppStart.idleUntil
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import java.net.URI
import java.time.Duration
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.delegate.AdCellDelegate
import nl.ellano.tvgidsnl.ads.delegate.AdViews
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.cache.CacheHelper
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.HomeData
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.HomeArticleModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeCollectionModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeLinearModel
import nl.ellano.tvgidsnl.home.adapter.model.HomeListModel
import nl.ellano.tvgidsnl.home.adapter.model.TipCarousselModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer

/** The home tab of the main screen against the stand-in API server: J9-J12 and J37. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HomeScreensTest {

    @Before
    fun setUp() {
        AppStart.allowNewStart()
    }

    @After
    fun tearDown() = AppStart.restoreSingletons()

    /**
     * Collects the text of every TextView under view, depth first and in child order. Views that
     * are neither a TextView nor a ViewGroup add nothing, so a subtree made only of images gives
     * an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Set by launchHome and used later by tests that pause, resume or dispatch touches to the
     * activity. Tests that build their own MainActivity leave it unset.
     */
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Loads the lazy application first, then stores the home tab in Preferences before the
     * activity is built, so MainActivity adds HomeContainerFragment during setup. single fails if
     * there is no such fragment or more than one.
     */
    private fun launchHome(): HomeContainerFragment {
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        nl.ellano.tvgidsnl.helper.Preferences.setCurrentTab(MainActivity.TAB_HOME)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
    }

    /**
     * Null while the container has no child in home_content yet, for example right after setup.
     */
    private fun HomeContainerFragment.shown(): Fragment? = childFragmentManager.findFragmentById(R.id.home_content)

    /**
     * Waits until the shown child is a HomeFragment with a non-empty mItems, so callers can read
     * the feed or click its views at once. The as? cast keeps the wait going while another
     * fragment, or none, is shown.
     */
    private fun homeFragment(): HomeFragment {
        val container = launchHome()
        idleUntil { (container.shown() as? HomeFragment)?.mItems?.isNotEmpty() == true }
        return container.shown() as HomeFragment
    }

    @Test
    fun homeFeedShowsTipsArticlesACollectionAndAList() {
        val items = homeFragment().mItems

        // The expected counts and titles are those of the home data the server returns: three
        // linear sections, one collection and one list.
        assertEquals(3, items.filterIsInstance<HomeLinearModel>().size)
        assertEquals("Nieuwe dramaserie Havenstad krijgt tweede seizoen", items.filterIsInstance<HomeArticleModel>().first().title)
        assertEquals("Het beste van deze week", items.filterIsInstance<HomeCollectionModel>().single().title)
        assertEquals("Top films", items.filterIsInstance<HomeListModel>().single().title)
    }

    @Test
    fun newsListsTheArticles() {
        val home = homeFragment()
        home.requireView().findViewById<View>(R.id.tab_bar_news)!!.performClick()
        val container = home.parentFragment as HomeContainerFragment
        // The wait ends only once MoreNewsFragment has replaced the home page in the container and
        // its view shows the article title.
        idleUntil { (container.shown() as? MoreNewsFragment)?.view?.let { "De beste films van deze week op tv" in texts(it) } == true }
    }

    @Test
    fun afterTheMyGuideTooltipTheFirstTapReachesHome() {
        val home = homeFragment()
        val tooltip = home.requireView().findViewById<View>(R.id.my_guide_tooltip)!!
        // Waits for the tooltip to be visible at full alpha, meaning its fade-in has ended, before
        // its button dismisses it.
        idleUntil { tooltip.visibility == View.VISIBLE && tooltip.alpha == 1f }
        tooltip.findViewById<View>(R.id.tooltip_button)!!.performClick()
        // a finger's tap on the news tab, which the tooltip covered
        val news = home.requireView().findViewById<View>(R.id.tab_bar_news)!!
        // Window coordinates of the news tab. The touch lands on its centre: a tab at x 120 that
        // is 90 wide is hit at x 165.
        val at = IntArray(2).also { news.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Unlike performClick, a touch sent through dispatchTouchEvent reaches whatever view
            // lies on top at that point. This checks that the dismissed tooltip no longer takes
            // the tap. Down and up share one time, as a quick tap.
            main.get().dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + news.width / 2f, at[1] + news.height / 2f, 0))
        }
        idleUntil { (home.parentFragment as HomeContainerFragment).shown() is MoreNewsFragment }
    }

    @Test
    fun aFailedPullToRefreshStopsTheSpinner() {
        val home = homeFragment()
        val refresh = home.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_container)!!
        // Stopping the shared server makes the refresh request fail. The finally block restarts it
        // on the same port, so the later tests of this class still find a server.
        server!!.stop()
        try {
            home.onRefresh()
            // The test passes only once isRefreshing turns false after the failed request.
            idleUntil { !refresh.isRefreshing }
        } finally {
            server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
        }
    }

    @Test
    fun pullToRefreshFetchesTheHomeAgain() {
        val home = homeFragment()
        // Keeps the instance cached before the refresh. The !== check below compares identity, so
        // any newly stored HomeData counts, even one equal in content.
        val cached = CacheHelper.getInstance().getFromCache("home", HomeData::class.java)
        home.onRefresh()
        // a fresh answer from the server replaces the cached one
        idleUntil { CacheHelper.getInstance().getFromCache("home", HomeData::class.java) !== cached }
    }

    /**
     * Opens the movies tab and waits until FilmSeriesFragment's content_list shows at least two
     * texts, meaning rows have loaded and not just one label.
     */
    private fun filmGuide(): FilmSeriesFragment {
        val home = homeFragment()
        home.requireView().findViewById<View>(R.id.tab_bar_movies)!!.performClick()
        val container = home.parentFragment as HomeContainerFragment
        idleUntil { (container.shown() as? FilmSeriesFragment)?.view?.let { texts(it.findViewById<View>(R.id.content_list)!!).size > 1 } == true }
        return container.shown() as FilmSeriesFragment
    }

    @Test
    fun filmAndSeriesGuideShowsTheDaysFilmsThenItsSeries() {
        val guide = filmGuide()
        val films = texts(guide.requireView().findViewById<View>(R.id.content_list)!!)
        guide.requireView().findViewById<View>(R.id.series)!!.performClick()
        // The series button must replace the list with a different set of texts, still more than
        // one.
        idleUntil { texts(guide.requireView().findViewById<View>(R.id.content_list)!!).let { it.size > 1 && it != films } }
    }

    /** Closes the detail sheet that a tip of [list] opened, picks another day and waits for [list] to show it. */
    private fun pickADayAfterTheDetailSheet(list: View) {
        idleUntil { main.get().supportFragmentManager.fragments.any { it is ProgramDetailFragment } }
        // Dismisses the single ProgramDetailFragment. single fails if a second sheet is open.
        main.get().supportFragmentManager.fragments.filterIsInstance<ProgramDetailFragment>().single().dismiss()
        val shown = texts(list)
        // the day picker covers the screen while a day is picked
        main.pause()
        DataManager.getInstance().currentDay = Day.PLUS_2
        main.resume()
        idleUntil { texts(list) != shown }
    }

    @Test
    fun filmGuideFollowsThePickedDayAfterADetailSheet() {
        val guide = filmGuide()
        val list = guide.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_list)!!
        @Suppress("UNCHECKED_CAST")
        val tip = (list.adapter as LegacyListDelegationAdapter<List<Any>>).items.filterIsInstance<TipCarousselModel>().first().tips.first()
        // Calls onShowTip directly instead of tapping a card; this opens the detail sheet that
        // pickADayAfterTheDetailSheet waits for.
        guide.onShowTip(tip, listOf(tip))
        pickADayAfterTheDetailSheet(list)
    }

    @Test
    fun allFilmsOfTheDayOpenFromTheFilmGuide() {
        val home = homeFragment()
        home.requireView().findViewById<View>(R.id.tab_bar_movies)!!.performClick()
        val container = home.parentFragment as HomeContainerFragment
        idleUntil { container.shown() is FilmSeriesFragment }
        (container.shown() as FilmSeriesFragment).onShowPage(PageType.ALL_MOVIES)
        idleUntil { (container.shown() as? FilmSeriesOverviewFragment)?.view?.let { texts(it.findViewById<View>(R.id.content_list)!!).isNotEmpty() } == true }
        // only the films on the default channels (the stand-in's 1, 2, 3, 4 and 6)
        val list = container.shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_list)!!
        @Suppress("UNCHECKED_CAST")
        val channels = (list.adapter as LegacyListDelegationAdapter<List<Any>>).items.filterIsInstance<TipItemModel>().map { it.tip!!.channelId }
        assertEquals(setOf("1", "2", "3", "4", "6"), channels.toSet())
    }

    @Test
    fun highlightsFollowThePickedDay() {
        // The day is picked before homeFragment builds the page, so the highlights page should
        // open on tomorrow.
        DataManager.getInstance().currentDay = Day.TOMORROW
        var tomorrow: List<Tip>? = null
        // The expected highlights come straight from NetworkManager for Day.TOMORROW, to be
        // compared with what the page shows.
        NetworkManager.get().getHighlights(Day.TOMORROW, false, object : NetworkManager.ServiceCallback<List<Tip>> {
            override fun onSuccess(response: List<Tip>) { tomorrow = response }
            override fun onError(error: ServiceError?) {}
        })
        val home = homeFragment()
        home.onShowPage(PageType.MORE_HIGHLIGHTED)
        val container = home.parentFragment as HomeContainerFragment
        // Waits for both the reference answer and a HighlightedFragment whose texts include the
        // localized tomorrow string, which shows the page is on the picked day.
        idleUntil { tomorrow != null && (container.shown() as? HighlightedFragment)?.view?.let { texts(it).contains(home.getString(R.string.tomorrow)) } == true }
        val highlighted = container.shown() as HighlightedFragment
        idleUntil { highlighted.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_list)!!.adapter!!.itemCount > 0 }
        val shown = highlighted.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_list)!!
        val titles = texts(shown)
        // The first title of tomorrow's highlights must be among the list's texts. The message
        // prints all the shown titles when it is not.
        assertTrue(titles.toString(), tomorrow!!.first().title in titles)
    }

    @Test
    fun highlightsFollowThePickedDayAfterADetailSheet() {
        val home = homeFragment()
        home.onShowPage(PageType.MORE_HIGHLIGHTED)
        val container = home.parentFragment as HomeContainerFragment
        // A local function, so each call looks up the currently shown fragment's list again; the
        // shown fragment can change between steps.
        fun list() = (container.shown() as? HighlightedFragment)?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_list)
        // A view holder at position 0 exists only after the list has laid out its first row.
        // Clicking that row opens the detail sheet.
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pickADayAfterTheDetailSheet(list()!!)
    }

    @Test
    fun onDemandTipsPerTabOpenTheirProgramme() {
        val home = homeFragment()
        home.onShowPage(PageType.MORE_ONDEMAND)
        val container = home.parentFragment as HomeContainerFragment
        // Waits for more than one text in the on-demand list before the films snapshot is taken.
        idleUntil { (container.shown() as? OnDemandFragment)?.view?.let { texts(it.findViewById<View>(R.id.content_list)!!).size > 1 } == true }
        val onDemand = container.shown() as OnDemandFragment
        val films = texts(onDemand.requireView().findViewById<View>(R.id.content_list)!!)
        onDemand.requireView().findViewById<View>(R.id.series)!!.performClick()
        idleUntil { texts(onDemand.requireView().findViewById<View>(R.id.content_list)!!).let { it.size > 1 && it != films } }
        // a tip opens its programme
        onDemand.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail sheet is added to the activity's own fragment manager, not to the container's
        // child manager.
        idleUntil { main.get().supportFragmentManager.fragments.any { it is ProgramDetailFragment } }
    }

    @Test
    fun fullPageMessageShowsOnce() {
        // Two MainActivity instances are built in turn in the same application. The first must
        // show the message under the ARG_MESSAGE tag.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { first.supportFragmentManager.findFragmentByTag(FullpageMessageFragment.ARG_MESSAGE) != null }
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // There is no event to wait for on the second activity. The looper clock is advanced 20
        // times by 100 ms (2 seconds in all), with short real sleeps for background work, before
        // the absence is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertFalse(second.supportFragmentManager.findFragmentByTag(FullpageMessageFragment.ARG_MESSAGE) != null)
    }

    @Test
    fun fullPageMessageShowsBesideALongerShownProgramId() {
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Fetches the full-page message synchronously through Api.apiService to learn its
        // programId. Both !! require the server to return a message.
        val message = nl.ellano.tvgidsnl.data.Api.apiService.getFullPage().execute().body()!!.message!!
        // Marks as shown an id that ends with the message's programId but is one digit longer,
        // e.g. "9123" for "123". The test expects the message to appear anyway.
        nl.ellano.tvgidsnl.helper.Preferences.addShownProgram("9" + message.programId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag(FullpageMessageFragment.ARG_MESSAGE) != null }
    }

    @Test
    fun aFilmTipWithAnEmptyRatingShowsItsCard() {
        val activity = launchHome().requireActivity()
        // Gson builds the Tip from JSON as the server would send it, with tvg_rating present but
        // empty.
        val tip = com.google.gson.Gson().fromJson("""{"title":"Havenstad","is_type":"film","tvg_rating":""}""", Tip::class.java)
        val item = nl.ellano.tvgidsnl.home.adapter.model.TipltemModel(tip)
        val holder = nl.ellano.tvgidsnl.home.adapter.delegate.TipCarousselItemDelegate.TipCarousselItemViewHolder(
            nl.ellano.tvgidsnl.databinding.LayoutTipCarousselBinding.inflate(activity.layoutInflater))
        // Binds the holder directly, outside any RecyclerView, as the only item of its list at
        // position 0, and then reads its texts.
        holder.bind(item, listOf(item), 0, null)
        assertTrue("Havenstad" in texts(holder.itemView))
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    fun eachAdCellShowsItsOwnAdAgainAfterTheGuide() {
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Consent is stored in Preferences before any activity exists, so it is in place before
        // the first ad request.
        nl.ellano.tvgidsnl.helper.Preferences.storeConsentString("IAB-TC")
        nl.ellano.tvgidsnl.helper.Preferences.storeConsentPurposes("[1,2,3,4,7,9,10]")
        // AdViews keeps ad views across screens. Clearing it at the start and end keeps other
        // tests' ads out of this one.
        AdViews.clear()
        // Only ad cells currently laid out in home_recycler count. The list is empty while no
        // HomeContainerFragment, or no list, is shown.
        fun adCells(): List<AdCellDelegate.AdViewHolder> {
            val list = main.get().supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().firstOrNull()
                ?.shown()?.view?.findViewById<RecyclerView>(R.id.home_recycler) ?: return emptyList()
            return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? AdCellDelegate.AdViewHolder }
        }
        // the tall screen binds both ad cells of the feed (r1, r2) before either ad has loaded
        homeFragment()
        // Waits until AdViews holds a view for both home slots, R1 and R2.
        idleUntil { listOf(AdSlot.R1, AdSlot.R2).all { AdViews.getAdView(AdModel(Ad.HOME, it)) != null } }
        val tabs = main.get().requireViewById<BottomNavigationView>(R.id.main_tabs)
        tabs.selectedItemId = 1 // the guide
        // Home must be fully removed, so that going back builds new cells that bind from AdViews.
        idleUntil { main.get().supportFragmentManager.fragments.none { it is HomeContainerFragment } }
        tabs.selectedItemId = 0 // home again: the cells take their cached ads
        idleUntil { adCells().size == 2 }

        // Each cell's adView must hold exactly one child: none is left empty, and none holds two
        // ads.
        assertTrue(adCells().all { it.binding.adView.childCount == 1 })
        AdViews.clear()
    }

    /**
     * The server is shared by all tests of the class. It is a nullable var so
     * aFailedPullToRefreshStopsTheSpinner can stop it and start a new one.
     */
    companion object {
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }
}
