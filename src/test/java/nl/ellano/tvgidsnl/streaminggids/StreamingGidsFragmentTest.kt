package nl.ellano.tvgidsnl.streaminggids

import android.widget.EditText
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
import nl.ellano.tvgidsnl.searchv2.SearchV2Adapter
import nl.ellano.tvgidsnl.searchv2.SearchV2Fragment
import nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem
import nl.ellano.tvgidsnl.streaminggids.adapter.ProviderGidsPagingAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.StreamingGidsAdapter
import nl.ellano.tvgidsnl.streaminggids.adapter.delegate.StreamingGidsOnDemandItemListDelegate
import nl.ellano.tvgidsnl.streaminggids.adapter.model.StreamingGidsOnDemandModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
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
        StandInSession.logInWithProviders("kijker@example.org", "103,101")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StreamingGidsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tablayout)!!
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!

        StandInSession.waitUntil { titlesOfFirstProvider(list).isNotEmpty() }
        assertEquals(listOf("103", "101", "-13"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as Provider).id })
        // NPO Start offers these three; new takes every other one, soon the rest
        assertEquals(listOf("Polderhuis", "Havenstad", "Stadsdokters"), titlesOfFirstProvider(list))

        view.findViewById<android.view.View>(R.id.new_tab_bg)!!.performClick()
        StandInSession.waitUntil { titlesOfFirstProvider(list).size == 2 }
        assertEquals(listOf("Polderhuis", "Stadsdokters"), titlesOfFirstProvider(list))

        view.findViewById<android.view.View>(R.id.soon_tab_bg)!!.performClick()
        StandInSession.waitUntil { titlesOfFirstProvider(list).firstOrNull() == "Havenstad" }
        assertEquals(listOf("Havenstad"), titlesOfFirstProvider(list))
        val firstRow = (list.findViewHolderForAdapterPosition(0) as StreamingGidsOnDemandItemListDelegate.ViewHolder)
            .binding.pagingRecycler.getChildAt(0)
        assertEquals("Havenstad", firstRow.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun aNewUserSeesTheDefaultProviders() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StreamingGidsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tablayout)!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.streaming_gids_list)!!

        StandInSession.waitUntil { titlesOfFirstProvider(list).isNotEmpty() }
        assertEquals(listOf("101", "102", "103", "-13"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as Provider).id })
    }

    /** Search fetched the providers, so the guide's tabs come at once while its titles still load. */
    @Test
    fun aProviderPickedInSearchShowsItsPageOnTheFirstVisit() {
        StandInSession.logInWithProviders("kijker@example.org", "103,102")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showSearch()
        val search = activity.supportFragmentManager.findFragmentById(R.id.main_content) as SearchV2Fragment
        val results = search.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = results.adapter as SearchV2Adapter
        StandInSession.waitUntil { adapter.itemCount > 0 }
        search.requireView().findViewById<EditText>(R.id.search_text)!!.setText("Videoland")
        val provider = { adapter.items.indexOfFirst { (it as? SearchResultDisplayItem)?.searchResult?.title == "Videoland" } }
        StandInSession.waitUntil { provider() >= 0 && results.findViewHolderForAdapterPosition(provider()) != null }
        results.findViewHolderForAdapterPosition(provider())!!.itemView.performClick()

        StandInSession.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is StreamingGidsFragment }
        val view = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.streaming_gids_list)!!
        StandInSession.waitUntil { list.childCount > 0 }
        assertEquals(1, view.findViewById<TabLayout>(R.id.tablayout)!!.selectedTabPosition)
        val shown = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals("102", (list.adapter as ProviderGidsPagingAdapter).items[shown].provider.id)
    }

    /** The titles that the first provider's page holds (its ad cell left out). */
    private fun titlesOfFirstProvider(list: RecyclerView): List<String?> {
        val page = list.findViewHolderForAdapterPosition(0) as? StreamingGidsOnDemandItemListDelegate.ViewHolder
            ?: return emptyList()
        val items = (page.binding.pagingRecycler.adapter as StreamingGidsAdapter).items ?: return emptyList()
        return items.filterIsInstance<StreamingGidsOnDemandModel>().map { it.title }
    }
}
