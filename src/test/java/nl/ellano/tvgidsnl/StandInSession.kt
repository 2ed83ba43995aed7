package nl.ellano.tvgidsnl

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.net.URI
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.searchv2.SearchV2Adapter
import nl.ellano.tvgidsnl.searchv2.SearchV2Fragment
import nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem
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

    /** Searches [title] in the main screen's search tab and opens the result of that title. */
    fun openSearchResult(activity: MainActivity, title: String) {
        activity.showSearch()
        val search = activity.supportFragmentManager.findFragmentById(R.id.main_content) as SearchV2Fragment
        val results = search.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = results.adapter as SearchV2Adapter
        waitUntil { adapter.itemCount > 0 }
        search.requireView().findViewById<EditText>(R.id.search_text)!!.setText(title)
        val result = { adapter.items.indexOfFirst { (it as? SearchResultDisplayItem)?.searchResult?.title == title } }
        waitUntil { result() >= 0 && results.findViewHolderForAdapterPosition(result()) != null }
        results.findViewHolderForAdapterPosition(result())!!.itemView.performClick()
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
