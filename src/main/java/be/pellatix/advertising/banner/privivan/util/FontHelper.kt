/*
 * Turns a font name into a Compose FontFamily, using a file of that exact name from the app's
 * asset folder when one exists and otherwise requesting it as a downloadable Google Font through
 * one shared provider. initialise sets the asset folder, and the setting is read on every
 * buildFontFamily call, so it only affects families built after it.
 */
package be.pellatix.advertising.banner.privivan.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import be.pellatix.advertising.banner.privivan.R

object FontHelper {

    private const val DEFAULT_FOLDER = "fonts"

    fun initialise(fontLocationsAndroid: String?) {
        this.fontLocationsAndroid = fontLocationsAndroid
    }

    private var fontLocationsAndroid: String? = null

    // Uses the bundled asset font when present, otherwise downloads it from Google Fonts
    @Composable
    fun buildFontFamily(context: Context, font: String): FontFamily {
        val folder = fontLocationsAndroid?.takeIf { it.isNotEmpty() } ?: DEFAULT_FOLDER
        // A null listing counts as not found, and the name must equal the asset file name,
        // extension included, to match.
        return if (context.assets.list(folder)?.contains(font) == true) {
            FontFamily(Font("$folder/$font", context.assets))
        } else {
            getGoogleFontFamily(font)
        }
    }

    private fun getGoogleFontFamily(
        name: String,
        provider: GoogleFont.Provider = googleFontProvider
    ) = FontFamily(Font(GoogleFont(name), provider))
}

private val googleFontProvider by lazy {
    GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )
}
