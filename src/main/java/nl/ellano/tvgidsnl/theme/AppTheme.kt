/*
 * Pairs each selectable theme with the name it is stored under, its normal, onboarding and
 * transparent styles, and the string shown as its label. toString and fromString convert between a
 * theme and that stored name.
 */
package nl.ellano.tvgidsnl.theme

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import nl.ellano.tvgidsnl.R

enum class AppTheme(private val storedName: String,
                    @StyleRes val normalThemeRes: Int,
                    @StyleRes val onboardingThemeRes: Int,
                    @StyleRes val transparentThemeRes: Int,
                    @StringRes val stringRes: Int) {
    Light("light",
            R.style.AppTheme_Light,
            R.style.AppTheme_Red_Light,
            R.style.AppTheme_TransparentTheme_Light,
            R.string.theme_light),
    Dark("dark",
            R.style.AppTheme_Dark,
            R.style.AppTheme_Red_Dark,
            R.style.AppTheme_TransparentTheme_Dark,
            R.string.theme_dark),
    /**
     * Default uses the same three styles as Light, so only its label sets it apart.
     */
    Default("default",
            R.style.AppTheme_Light,
            R.style.AppTheme_Red_Light,
            R.style.AppTheme_TransparentTheme_Light,
            R.string.theme_system);

    /**
     * Returns the stored name, so fromString(theme.toString()) gives back the same constant for
     * each of the three themes.
     */
    override fun toString(): String = storedName
    fun getDescription(context: Context): String = context.getString(stringRes)

    companion object {
        // Unknown stored names fall back to the light theme
        @JvmStatic
        fun fromString(string: String): AppTheme {
            // Matching is exact and case-sensitive, so "Dark" does not match "dark" and returns
            // Light.
            values().forEach {
                if (string == it.storedName) {
                    return it
                }
            }
            return Light
        }
    }
}
