/*
 * Starts YoutubePlayerActivity through its startActivity helper from a bare caller activity, then
 * builds the player from the exact intent the caller's shadow recorded. The test checks that the
 * id travels under the extra key youtube_id and that the player is not finishing right after
 * setup.
 */
package nl.ellano.tvgidsnl.detail

import android.app.Activity
import nl.ellano.tvgidsnl.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * J26: the trailer screen, started as the detail screens start it, gets the video id and stays
 * open to play it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class YoutubePlayerActivityTest {

    @Before
    fun start() {
        AppStart.allowNewStart()
    }

    @Test
    fun theTrailerScreenGetsTheVideoId() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Any id string works here; the test only checks that it arrives unchanged.
        YoutubePlayerActivity.startActivity(caller, "dQw4w9WgXcQ")

        val intent = shadowOf(caller).nextStartedActivity
        assertEquals("dQw4w9WgXcQ", intent.getStringExtra("youtube_id"))
        // The player is built from the captured intent itself, so it sees the extras exactly as
        // the helper set them.
        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).setup().get()
        // isFinishing is read right after setup, with no further looper work.
        assertFalse(player.isFinishing)
    }
}
