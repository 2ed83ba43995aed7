/*
 * Checks the two gates SearchV2ViewModel applies to search results. checkChannelSelected and
 * checkProviderActive each answer through one of two callbacks: the first opens the result, the
 * second asks the user. The logged-in user holds providers 101 and 103. Every check is awaited
 * before the next one, so the answers list keeps the order of the calls.
 */
package nl.ellano.tvgidsnl.searchv2

import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.StandInSession
import nl.ellano.tvgidsnl.data.model.SearchResultSet
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer

/**
 * The rules under J27's results: a channel opens in the guide when it is in the user's guide (a
 * default channel), a provider in the streaming guide when the user has it; else the user is asked.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SearchV2ViewModelTest {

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

    /**
     * Builds a result carrying just an id and a type, with an empty title and the remaining fields
     * null.
     */
    private fun result(id: String, type: SearchResultType) =
        SearchResultSet.Result(id, type, "", null, null, null, null, null, null, null)

    @Test
    fun channelsAndProvidersOpenOnlyWhenTheUserHasThem() {
        StandInSession.logInWithProviders("zoeker@example.org", "101,103")
        val viewModel = SearchV2ViewModel()
        val answers = mutableListOf<String>()

        // Channel 4 should open and channel 5 should ask, by the default channels of the user's
        // guide.
        viewModel.checkChannelSelected(result("4", SearchResultType.Channel), { answers += "open ${it.channelId}" }, { answers += "ask ${it.channelId}" })
        // A callback may fire asynchronously. Waiting after each call keeps the entries in answers
        // in call order.
        StandInSession.waitUntil { answers.size == 1 }
        viewModel.checkChannelSelected(result("5", SearchResultType.Channel), { answers += "open ${it.channelId}" }, { answers += "ask ${it.channelId}" })
        StandInSession.waitUntil { answers.size == 2 }
        // Provider 103 is among the user's providers given at login and 102 is not, so the first
        // opens and the second asks.
        viewModel.checkProviderActive(result("103", SearchResultType.Provider), { answers += "open ${it.id}" }, { answers += "ask ${it.id}" })
        StandInSession.waitUntil { answers.size == 3 }
        viewModel.checkProviderActive(result("102", SearchResultType.Provider), { answers += "open ${it.id}" }, { answers += "ask ${it.id}" })
        StandInSession.waitUntil { answers.size == 4 }

        assertEquals(listOf("open 4", "ask 5", "open 103", "ask 102"), answers)
    }
}
