package nl.ellano.tvgidsnl.helper

import android.content.res.Configuration
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.theme.AppTheme

object ThemeUtil {

    /**
     * The theme the screens use: the stored choice, where "system" (AppTheme.Default) follows the
     * device's night mode. Returns only Light or Dark.
     */
    @JvmStatic
    fun getCurrentAppTheme(): AppTheme {
        return when (Preferences.getAppTheme()) {
            AppTheme.Dark -> AppTheme.Dark
            AppTheme.Light -> AppTheme.Light
            else -> {
                val nightMode = getAppContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) AppTheme.Dark else AppTheme.Light
            }
        }
    }
}
