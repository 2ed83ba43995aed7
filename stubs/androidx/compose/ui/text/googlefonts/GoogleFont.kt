/*
 * STAND-IN for androidx.compose.ui:ui-text-google-fonts, which Maven Central does not serve at any version.
 * Same package and the public API subset the app uses (GoogleFont, GoogleFont.Provider, Font(GoogleFont,
 * Provider, weight, style)); it downloads through androidx.core's FontsContractCompat (the downloadable-fonts
 * provider of Google Play services on a device). Delete this file if the real artifact becomes available.
 */
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    init { require(name.isNotEmpty()) { "name cannot be empty" } }

    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}

fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal,
): Font = GoogleFontImpl(googleFont, fontProvider, weight, style)

private class GoogleFontImpl(
    val googleFont: GoogleFont,
    val provider: GoogleFont.Provider,
    override val weight: FontWeight,
    override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.Async, Loader, FontVariation.Settings()) {
    fun request(): FontRequest {
        val query = "name=${googleFont.name}&weight=${weight.weight}&italic=${if (style == FontStyle.Italic) 1 else 0}" +
            "&besteffort=${googleFont.bestEffort}"
        return FontRequest(provider.providerAuthority, provider.providerPackage, query, provider.certificates)
    }

    override fun toString() = "Font(GoogleFont(\"${googleFont.name}\"), weight=$weight, style=$style)"

    object Loader : TypefaceLoader {
        override fun loadBlocking(context: Context, font: AndroidFont): Typeface? =
            error("GoogleFont only supports async loading: $font")

        override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? =
            suspendCancellableCoroutine { cont ->
                FontsContractCompat.requestFont(context, (font as GoogleFontImpl).request(),
                    object : FontsContractCompat.FontRequestCallback() {
                        override fun onTypefaceRetrieved(typeface: Typeface) { cont.resume(typeface) }
                        override fun onTypefaceRequestFailed(reason: Int) {
                            cont.resumeWith(Result.failure(IllegalStateException("font request failed ($reason): $font")))
                        }
                    }, Handler(Looper.getMainLooper()))
            }
    }
}
