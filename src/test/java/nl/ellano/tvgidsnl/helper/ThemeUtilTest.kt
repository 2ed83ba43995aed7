/*
 * Checks ThemeUtil.getCurrentAppTheme against the theme saved in Preferences. An explicit Dark or
 * Light choice must come back as stored. The Default choice must resolve through the night or
 * notnight qualifier that Robolectric applies to each test.
 */
package nl.ellano.tvgidsnl.helper

import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.theme.AppTheme
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * J35's rule that every screen's theme rests on: the stored choice, with "system" following the
 * device's night mode.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ThemeUtilTest {

    @Before
    fun start() {
        AppStart.allowNewStart()
        // Preferences must have the application context before any setAppTheme or getAppTheme
        // call.
        Preferences.init(androidx.test.core.app.ApplicationProvider.getApplicationContext())
    }

    @After
    fun restore() = AppStart.restoreSingletons()

    @Test
    fun storedChoiceWins() {
        Preferences.setAppTheme(AppTheme.Dark)
        assertEquals(AppTheme.Dark, ThemeUtil.getCurrentAppTheme())
        Preferences.setAppTheme(AppTheme.Light)
        assertEquals(AppTheme.Light, ThemeUtil.getCurrentAppTheme())
    }

    @Test
    @Config(qualifiers = "night")
    fun systemChoiceFollowsNightMode() {
        Preferences.setAppTheme(AppTheme.Default)
        assertEquals(AppTheme.Dark, ThemeUtil.getCurrentAppTheme())
    }

    @Test
    @Config(qualifiers = "notnight")
    fun systemChoiceIsLightByDay() {
        // Nothing is stored before this call. The test therefore expects an unset choice, under
        // the notnight qualifier, to give Light.
        assertEquals(AppTheme.Light, ThemeUtil.getCurrentAppTheme())
    }
}
