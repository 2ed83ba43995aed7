package nl.ellano.tvgidsnl.detail

import androidx.test.core.app.ApplicationProvider
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.ProgramData
import androidx.recyclerview.widget.RecyclerView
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
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theBroadcastsOfTheProgramAreListed() {
        var program: ProgramData? = null
        NetworkManager.get().getNewPrograms(120001, object : NetworkManager.ServiceCallback<ProgramData> {
            override fun onSuccess(response: ProgramData?) { program = response }
            override fun onError(error: ServiceError?) {}
        })
        AppStart.idleUntil { program != null }
        val intent = WatchOptionsActivity.newInstance(ApplicationProvider.getApplicationContext(), program!!.data!!.generic!!.id, "linear")

        val activity = Robolectric.buildActivity(WatchOptionsActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.watch_options_detail_list)!!
        AppStart.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }
}
