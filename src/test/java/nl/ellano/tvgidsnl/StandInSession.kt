package nl.ellano.tvgidsnl

import androidx.test.core.app.ApplicationProvider
import java.net.URI
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.helper.Preferences
import standin.server.ApiServer

/**
 * Screen tests against the stand-in API server: starts the server and then the application (test
 * classes use @LazyApplication(LazyLoad.ON)), waits for answers, and signs a new account in as the
 * app does.
 */
object StandInSession {

    fun start(): ApiServer {
        val server = ApiServer.start(URI.create(BuildConfig.API_BASE_URL).port)
        AppStart.allowNewStart()
        ApplicationProvider.getApplicationContext<EllaNoApplication>()
        return server
    }

    /** Runs the main looper until [condition] holds, for at most 15 seconds. */
    fun waitUntil(condition: () -> Boolean) = AppStart.idleUntil(condition)

    /** Registers and logs in [email]; the account then holds [providers] (ids, comma-separated). */
    fun logInWithProviders(email: String, providers: String) {
        call<Void> { NetworkManager.get().register("Test", email, "geheim123", false, it) }
        call { NetworkManager.get().loginWithUsernamePassword(email, "geheim123", it) }
        val user = Preferences.user!!
        user.providers = providers
        user.providersSort = providers
        call<Void> { NetworkManager.get().updateUser(user, it) }
    }

    private fun <T> call(request: (NetworkManager.ServiceCallback<T>) -> Unit) {
        var done = false
        request(object : NetworkManager.ServiceCallback<T> {
            override fun onSuccess(response: T) {
                done = true
            }

            override fun onError(error: ServiceError) {
                throw AssertionError(error.toString())
            }
        })
        waitUntil { done }
    }
}
