/*
 * Tests OSB's page views and events with the consent that setUp sets, reading what OSB writes to
 * the log under the tag OSB. tearDown sets the consent back the same way
 * AppStart.restoreSingletons does.
 */
package nl.ellano.tvgidsnl.analytics.osb

import android.app.Application
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OSBTest {
    /**
     * Only the messages are kept, in logged order, so each assertion compares whole formatted
     * lines.
     */
    private fun hits() = ShadowLog.getLogsForTag("OSB").map { it.msg }

    @Before
    fun setUp() {
        OSB.initialize()
        OSB.setConsent("CPtcf")
    }

    @After
    fun tearDown() {
        OSB.setConsent("")
    }

    @Test
    fun streamingPageViewCarriesTheScreenTitleMetaAndConsent() {
        OSBPageView.Streaming.send("Populair", "Netflix", mapOf("page" to "streaming"))

        assertEquals(listOf("OSB pageview {title=Populair op Netflix - ProgrammeGuide.example, page=streaming} consent=CPtcf"), hits())
    }

    @Test
    fun signupStepIsSentAsCategoryActionAndLabel() {
        OSB.sendEvent(Category.Account, Action.Signup, "1 naam")

        assertEquals(listOf("OSB event {category=account, action=signup, label=1 naam} consent=CPtcf"), hits())
    }
}
