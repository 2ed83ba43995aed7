package nl.ellano.tvgidsnl.analytics.osb

import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import timber.log.Timber

class OSBTest {
    private val hits = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "OSB") hits.add(message)
        }
    }

    @Before
    fun setUp() {
        Timber.plant(tree)
        OSB.initialize()
        OSB.setConsent("CPtcf")
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
    }

    @Test
    fun streamingPageViewCarriesTheScreenTitleMetaAndConsent() {
        OSBPageView.Streaming.send("Populair", "Netflix", mapOf("page" to "streaming"))

        assertEquals(listOf("OSB pageview {title=Populair op Netflix - ProgrammeGuide.example, page=streaming} consent=CPtcf"), hits)
    }

    @Test
    fun signupStepIsSentAsCategoryActionAndLabel() {
        OSB.sendEvent(Category.Account, Action.Signup, "1 naam")

        assertEquals(listOf("OSB event {category=account, action=signup, label=1 naam} consent=CPtcf"), hits)
    }
}
