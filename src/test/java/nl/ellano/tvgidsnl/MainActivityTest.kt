/*
 * Tests MainActivity as Robolectric builds it through setup(), with the application created lazily
 * on first touch, after allowNewStart in @Before, and API calls answered by the server of
 * StandInServerRule. Tab tests go through showTab, which selects a BottomNavigationView item and
 * idles the main looper so the fragment switch runs, and shown, which reads what R.id.main_content
 * holds. The result test adds its own ResultFragment as a tab, with a nested ResultFragment inside
 * it, and checks that both receive the request code. The notification test counts
 * ArticleDetailActivity starts before and after a recreate.
 */
package nl.ellano.tvgidsnl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.mijngids.MijnGidsContainerFragment
import nl.ellano.tvgidsnl.onboarding.StandInServerRule
import nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * J8: the main screen hands results of screens it started (request code 1: channel selection,
 * article detail) to the fragments of its tabs, child fragments included; its tabs switch back and
 * forth against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MainActivityTest {

    @get:Rule
    val server = StandInServerRule()

    @Before
    fun start() {
        // With LazyApplication ON, the application is created in the first buildActivity, so
        // Picasso's old singleton must already be cleared here.
        AppStart.allowNewStart()
    }

    /**
     * Records every request code its onActivityResult receives, so a test can see which fragments
     * the activity forwarded a result to.
     */
    class ResultFragment : Fragment() {
        val results = mutableListOf<Int>()

        /**
         * The view gets the CHILD_CONTAINER id so that a child fragment can be added into this
         * tab's own view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CHILD_CONTAINER }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(requestCode)
        }
    }

    @Test
    fun activityResultsReachTheTabsAndTheirChildren() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = ResultFragment()
        // commitNow attaches the fragments at once, before the result is delivered.
        activity.supportFragmentManager.beginTransaction().add(R.id.main_content, tab).commitNow()
        val child = ResultFragment()
        tab.childFragmentManager.beginTransaction().add(CHILD_CONTAINER, child).commitNow()

        @Suppress("DEPRECATION")
        activity.startActivityForResult(Intent(), 7)
        // ShadowActivity matches the result to the request started just above by its Intent and
        // hands it to the activity.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(Intent(), Activity.RESULT_OK, Intent())

        // Exactly one 7 in each list means the code reaches both fragments unchanged and only
        // once.
        assertEquals(listOf(7), tab.results)
        assertEquals(listOf(7), child.results)
    }

    private fun MainActivity.showTab(name: String) {
        // The position in this list is used as the item id, so the menu's item ids must be 0 to 4
        // in this order: TAB_STREAMING gives 2 and TAB_MIJN_GIDS gives 4.
        requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId =
            listOf(MainActivity.TAB_HOME, MainActivity.TAB_GIDS, MainActivity.TAB_STREAMING, MainActivity.TAB_SEARCH, MainActivity.TAB_MIJN_GIDS).indexOf(name)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_content)

    @Test
    fun leavingMyGuideKeepsTheMainScreenOpen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showTab(MainActivity.TAB_MIJN_GIDS)
        activity.showTab(MainActivity.TAB_HOME)

        assertFalse(activity.isFinishing)
    }

    @Test
    fun theHomeToolbarsMyGuideIconShowsMyGuide() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showTab(MainActivity.TAB_HOME)
        // The toolbar's menu item is clicked through the activity; the idle then runs the fragment
        // change it causes.
        shadowOf(activity).clickMenuItem(R.id.menu_mijn_gids)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.shown() is MijnGidsContainerFragment)
    }

    @Test
    fun theStreamingGuideShowsItsListsAgainAfterAnotherTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The account holds two provider ids before the streaming tab is first shown.
        StandInSession.logInWithProviders("kijker@example.org", "103,101")
        activity.showTab(MainActivity.TAB_STREAMING)
        activity.showTab(MainActivity.TAB_GIDS)
        activity.showTab(MainActivity.TAB_STREAMING)

        val list = (activity.shown() as StreamingGidsFragment).requireView().requireViewById<RecyclerView>(R.id.streaming_gids_list)
        // The test fails through idleUntil's AssertionError if the list has no rows after 15 s.
        AppStart.idleUntil { list.childCount > 0 }
    }

    @Test
    fun aNotificationsArticleOpensOnceAlsoWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("article_id", "1")).setup()
        // generateSequence drains the queue of started activities until nextStartedActivity is
        // null, so each call counts only the starts since the previous one.
        fun articlesOpened() = generateSequence { shadowOf(controller.get()).nextStartedActivity }
            .count { it.component?.className == ArticleDetailActivity::class.java.name }
        assertEquals(1, articlesOpened())

        // The recreated activity gets the same intent with its article_id, yet must not open the
        // article a second time.
        controller.recreate()
        assertEquals(0, articlesOpened())
    }

    private companion object {
        const val CHILD_CONTAINER = 0x7f0e0001
    }
}
