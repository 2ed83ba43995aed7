package nl.ellano.tvgidsnl.onboarding

import android.os.Looper
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer
import java.net.URI

/** Runs the stand-in API server at BuildConfig.API_BASE_URL for each test, and restores the app's singletons after it. */
class StandInServerRule : ExternalResource() {
    private lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(URI.create(BuildConfig.API_BASE_URL).port)
    }

    override fun after() {
        server.stop()
        AppStart.restoreSingletons()
    }
}

/** Idles the main looper until condition holds (requests to the server come back meanwhile). */
fun idleUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
