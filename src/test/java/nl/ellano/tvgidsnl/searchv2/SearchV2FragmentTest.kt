/*
 * Drives the search screen in MainActivity against the ApiServer that StandInSession starts before
 * each test. AppStart.restoreSingletons runs after each test, before the server stops. The single
 * test reads SearchV2Adapter's items straight from the fragment's RecyclerView. It polls with
 * StandInSession.waitUntil for each asynchronous load, types terms through the type helper and
 * clicks a channel result to see which fragment takes main_content. The results and resultTitles
 * helpers cut the mixed adapter list down to SearchResultDisplayItem rows, so headers never count
 * among the titles.
 */
package nl.ellano.tvgidsnl.searchv2

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.MainActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.StandInSession
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import nl.ellano.tvgidsnl.gids.GidsFragment
import nl.ellano.tvgidsnl.gids.ZenderFragment
import nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem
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
import standin.server.ApiServer

/**
 * J27: the search tab shows popular titles, then the results for a typed term; opening a channel
 * result shows that channel in the guide tab.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SearchV2FragmentTest {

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
    fun popularThenResultsAndAChannelOpensInTheGuide() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showSearch()
        val search = activity.supportFragmentManager.findFragmentById(R.id.main_content) as SearchV2Fragment
        val list = search.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = list.adapter as SearchV2Adapter

        // The popular list loads asynchronously, and items can still be null before the first
        // load, hence orEmpty.
        StandInSession.waitUntil { adapter.items.orEmpty().isNotEmpty() }
        // The popular header sits at index 0, ahead of the four popular titles asserted next.
        assertEquals(HeaderDisplayItem(activity.getString(R.string.search_popular)), adapter.items[0])
        assertEquals(listOf("De Zeven Zeeën", "Noorderlicht", "Havenstad", "Stadsdokters"), resultTitles(adapter))

        type(search, "Noorderlicht")
        // This term gives two results, a MainItem and then an Article, with a results header among
        // the items.
        StandInSession.waitUntil { resultTitles(adapter).size == 2 }
        assertTrue(adapter.items.contains(HeaderDisplayItem(activity.getString(R.string.search_result))))
        assertEquals(listOf(SearchResultType.MainItem, SearchResultType.Article), results(adapter).map { it.searchResult.type })

        type(search, "RTL 4")
        StandInSession.waitUntil { resultTitles(adapter) == listOf("RTL 4") }
        // A row can only be clicked once it is laid out and has a view holder. Its adapter
        // position is its index in the full item list, headers included.
        StandInSession.waitUntil { list.findViewHolderForAdapterPosition(adapter.items.indexOf(results(adapter)[0])) != null }
        list.findViewHolderForAdapterPosition(adapter.items.indexOf(results(adapter)[0]))!!.itemView.performClick()

        // Opening the channel result replaces the search fragment in main_content with
        // GidsFragment. The channel id argument of that fragment is "4" for this term.
        StandInSession.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is GidsFragment }
        val guide = activity.supportFragmentManager.findFragmentById(R.id.main_content) as GidsFragment
        assertEquals("4", guide.requireArguments().getString(ZenderFragment.ARG_CHANNELID))
    }

    /** Types [term] into the search bar and lets the search's debounce pass. */
    private fun type(search: SearchV2Fragment, term: String) {
        search.requireView().findViewById<EditText>(R.id.search_text)!!.setText(term)
        // Advancing the main looper by 600 ms lets a debounce shorter than that fire. The search
        // request still finishes asynchronously, so callers wait for the results afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun results(adapter: SearchV2Adapter) = adapter.items.orEmpty().filterIsInstance<SearchResultDisplayItem>()

    private fun resultTitles(adapter: SearchV2Adapter) = results(adapter).map { it.searchResult.title }
}
