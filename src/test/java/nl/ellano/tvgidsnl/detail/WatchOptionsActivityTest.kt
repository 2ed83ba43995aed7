/*
 * Opens WatchOptionsActivity for a program fetched from a local ApiServer and checks its broadcast
 * list. The open helper asks NetworkManager for program 120001, waits for the answer, then builds
 * the activity from an intent that carries the program's generic id and the kind "linear". One
 * test waits for the list to gain rows. The other replaces the list's items with two hand-made
 * header rows and binds both to one holder, to check that a rebind clears the first row's
 * leftovers.
 */
package nl.ellano.tvgidsnl.detail

import androidx.test.core.app.ApplicationProvider
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.ProgramData
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import nl.ellano.tvgidsnl.detail.adapter.model.DetailLinearHeaderModel
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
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
 * J24: the watch options of a program, opened as the detail page's "all broadcasts" row opens
 * them, list its broadcasts from the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WatchOptionsActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun start() {
        AppStart.allowNewStart()
        // With LazyLoad.ON the application is created on first access, so this call creates it
        // before the server starts. The returned context is not used.
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun open(): WatchOptionsActivity {
        var program: ProgramData? = null
        // onError is empty, so a failed request leaves program null.
        NetworkManager.get().getNewPrograms(120001, object : NetworkManager.ServiceCallback<ProgramData> {
            override fun onSuccess(response: ProgramData?) { program = response }
            override fun onError(error: ServiceError?) {}
        })
        AppStart.idleUntil { program != null }
        // The intent carries the generic id from the response, not the database id 120001 that was
        // used for the lookup.
        val intent = WatchOptionsActivity.newInstance(ApplicationProvider.getApplicationContext(), program!!.data!!.generic!!.id, "linear")

        return Robolectric.buildActivity(WatchOptionsActivity::class.java, intent).setup().get()
    }

    @Test
    fun theBroadcastsOfTheProgramAreListed() {
        val list = open().findViewById<RecyclerView>(R.id.watch_options_detail_list)!!
        // The test passes once the adapter reports any row. An adapter that is not set yet counts
        // as zero rows.
        AppStart.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    /** A row bound again keeps nothing of the broadcast it showed before. */
    @Test
    fun aRecycledRowShowsOnlyItsOwnBroadcast() {
        val list = open().findViewById<RecyclerView>(R.id.watch_options_detail_list)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as LegacyListDelegationAdapter<List<BaseCellModel>>
        // The first row has an HD label. The second has a season and no labels.
        adapter.items = listOf(DetailLinearHeaderModel(start = 0, end = 0, labels = arrayOf("HD")), DetailLinearHeaderModel(start = 0, end = 0, season = "S2"))
        // One holder is bound to both rows, as a recycled row would be.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)

        // No label icon adapter may remain from the first bind.
        assertNull(holder.itemView.findViewById<RecyclerView>(R.id.extra_info_icon_list)!!.adapter)
        val card = holder.itemView.findViewById<View>(R.id.parent_container)!!
        // After the second bind, the card's start padding must equal 16dp converted by getPx, and
        // its bottom padding must be zero.
        assertEquals(listOf(getPx(16), 0), listOf(card.paddingStart, card.paddingBottom))
    }
}
