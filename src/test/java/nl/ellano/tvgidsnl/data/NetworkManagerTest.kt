/*
 * Runs NetworkManager and SearchRepository against an ApiServer that each test starts on
 * BuildConfig.API_BASE_URL's port. setUp initialises Preferences, NetworkManager and DataManager
 * on a plain Application and empties the cache, and tearDown restores the singletons and stops the
 * server. Callback requests go through await, which idles the main looper until either onSuccess
 * or onError has filled a pair; the search test polls its LiveData the same way. The account tests
 * run register, then log in, then an authenticated request, in that order, since each step needs
 * the one before.
 */
package nl.ellano.tvgidsnl.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.net.URI
import java.util.Calendar
import java.util.TimeZone
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.cache.CacheHelper
import nl.ellano.tvgidsnl.data.model.ChannelResponse
import nl.ellano.tvgidsnl.data.model.Day
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.repository.DataResourceStatus
import nl.ellano.tvgidsnl.repository.ResourceStatus
import nl.ellano.tvgidsnl.repository.SearchRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiServer

/**
 * The data layer against the stand-in API server at BuildConfig.API_BASE_URL, set up as the
 * application does it (Preferences, DataManager, NetworkManager).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkManagerTest {

    /**
     * A new server for each test, so accounts registered in one test don't exist in the next.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(URI.create(BuildConfig.API_BASE_URL).port)
        val app = ApplicationProvider.getApplicationContext<Application>()
        Preferences.init(app)
        NetworkManager.initManager(app)
        DataManager.initManager(app)
        CacheHelper.getInstance().clearAll()
    }

    @After
    fun tearDown() {
        // The login tests leave a session and a stored token in Preferences; restoring the
        // singletons clears the stored preferences.
        AppStart.restoreSingletons()
        server.stop()
    }

    /** Runs request and waits (idling the main looper) for its callback. */
    private fun <T> await(request: (NetworkManager.ServiceCallback<T>) -> Unit): Pair<T?, ServiceError?> {
        var result: Pair<T?, ServiceError?>? = null
        request(object : NetworkManager.ServiceCallback<T> {
            override fun onSuccess(response: T) {
                result = Pair(response, null)
            }

            override fun onError(error: ServiceError) {
                result = Pair(null, error)
            }
        })
        val deadline = System.currentTimeMillis() + 15000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: throw AssertionError("no answer")
    }

    @Test
    fun programsOfTheAskedDayComeWithTheirChannels() {
        // A null last argument makes getPrograms ask without whatever that argument filters.
        val (response, error) = await<ChannelResponse> { NetworkManager.get().getPrograms(Day.TOMORROW, null, it) }

        assertEquals(null, error)
        val channels = response!!.channels
        // Eight is the channel count of the server's data.
        assertEquals(8, channels.size)
        // tomorrow's guide day runs from 05:00 tomorrow to 05:00 the day after (Amsterdam time)
        val start = Calendar.getInstance(TimeZone.getTimeZone("Europe/Amsterdam")).apply {
            add(Calendar.HOUR_OF_DAY, -5)
            set(Calendar.HOUR_OF_DAY, 5)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis / 1000
        for (channel in channels) {
            val programs = channel.getPrograms(Day.TOMORROW)
            assertTrue(programs.isNotEmpty())
            // startTime is in seconds, hence the division by 1000 above.
            assertEquals(start, programs.first().startTime!!.toLong())
            assertTrue(programs.all { it.channelId == channel.channelId })
            // Only the asked day is filled; TODAY's list of the same channel stays empty.
            assertTrue(channel.getPrograms(Day.TODAY).isEmpty())
        }
        // The data holds both default and non-default channels, so isDefault must come through in
        // both states.
        assertTrue(channels.any { it.isDefault } && channels.any { !it.isDefault })
    }

    @Test
    fun searchFindsTheTermInTitles() {
        val live = SearchRepository.getSearchResults("haven")
        var status: DataResourceStatus<*>? = null
        // observeForever makes the LiveData active without a lifecycle owner, so it starts loading
        // and delivers its statuses.
        live.observeForever { status = it }
        val deadline = System.currentTimeMillis() + 15000
        // Only Success ends the wait early; an Error status keeps the loop waiting until the 15 s
        // deadline.
        while (status?.status != ResourceStatus.Status.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val result = (status!!.data as nl.ellano.tvgidsnl.data.model.SearchResultSet).results
        assertTrue(result.isNotEmpty())
        assertTrue(result.all { it.title.contains("haven", ignoreCase = true) })
    }

    @Test
    fun registerThenLogInStoresTheSession() {
        val email = "kijker@example.org"
        val (_, registerError) = await<Void> { NetworkManager.get().register("Kijker", email, "geheim123", false, it) }
        assertEquals(null, registerError)
        // Registering alone does not log in.
        assertFalse(NetworkManager.get().isLoggedIn)

        val (user, loginError) = await<User> { NetworkManager.get().loginWithUsernamePassword(email, "geheim123", it) }

        assertEquals(null, loginError)
        assertEquals("Kijker", user!!.name)
        assertTrue(NetworkManager.get().isLoggedIn)
        // The login stores the user's access token in Preferences as the session token.
        assertEquals(user.accessToken, Preferences.token!!.accessToken)
        // the session's token opens the account's own data
        val (items, itemsError) = await<List<nl.ellano.tvgidsnl.data.model.StoredItem>> { NetworkManager.get().getStoredItems(it) }
        assertEquals(null, itemsError)
        assertNotNull(items)
    }

    @Test
    fun failedAccountRequestsNameTheirErrorType() {
        val email = "tweede@example.org"
        // The result is ignored; this only creates the account that the next requests collide
        // with.
        await<Void> { NetworkManager.get().register("Tweede", email, "juist", true, it) }

        // Same email, different name and password, so the server refuses the account as a
        // duplicate.
        val (_, exists) = await<Void> { NetworkManager.get().register("Ander", email, "anders", true, it) }
        val (_, wrongPassword) = await<User> { NetworkManager.get().loginWithUsernamePassword(email, "fout", it) }
        // An email with no account gets a different error type than a wrong password for an
        // existing one.
        val (_, unknown) = await<User> { NetworkManager.get().loginWithUsernamePassword("niemand@example.org", "x", it) }

        assertEquals(ServiceErrorType.USER_EXISTS, exists!!.errorType)
        assertEquals(ServiceErrorType.INVALID_GRANT, wrongPassword!!.errorType)
        assertEquals(ServiceErrorType.INVALID_LOGIN, unknown!!.errorType)
        // None of the failed logins leaves a session behind.
        assertFalse(NetworkManager.get().isLoggedIn)
    }
}
