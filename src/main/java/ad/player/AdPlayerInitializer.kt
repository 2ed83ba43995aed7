/*
 * Builds the ad player WebView for an AdPlayerComponent and loads its HTML page. The view is
 * created and assigned first, because every later step reads component.webView. The HTML is
 * fetched on the IO dispatcher. Every WebView call after that runs in the caller's coroutine
 * context, so the caller must be on a thread that may create and drive a WebView. Any exception is
 * logged and reported, not rethrown, so the caller cannot tell success from failure.
 */
package ad.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import config.AdConfig
import app.inread2.InReadBridge
import talredex.LoadAdPlayerHtml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.teads.sdk.utils.logger.TeadsLog
import webview.AdWebChromeClient
import webview.AdWebView

class AdPlayerInitializer(
    private val component: AdPlayerComponent,
    private val context: Context,
    private val adUrl: String,
    private val userAgent: String,
    private val adController: InReadBridge,
    private val callback: AdConfig
) {
    suspend fun initialize() {
        try {
            // Create WebView
            component.webView = AdWebView(context).apply {
                tag = "TeadsAdPlayerWebView"
            }

            // Load HTML content
            val html = withContext(Dispatchers.IO) {
                LoadAdPlayerHtml(context, adUrl)
            }

            // Configure force dark mode if the feature is supported
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // The mask keeps only the night bits. NIGHT_YES turns force dark on, while NO or
                // UNDEFINED turns it off. Any other value leaves the WebView default.
                val nightModeFlags = context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK

                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        WebSettingsCompat.setForceDark(component.webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                    }

                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        WebSettingsCompat.setForceDark(component.webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                    }
                }
            }

            // Configure WebView settings
            component.webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    userAgentString = userAgent
                    // Every load bypasses the HTTP cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    // Lets some insecure subresources load on a secure page.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    // Allows media to start without a tap, so the player can autoplay.
                    mediaPlaybackRequiresUserGesture = false
                }

                // Transparent so whatever sits behind the web view, such as the fixed background
                // image, shows through.
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = AdPlayerWebViewClient(component, adController, callback)
                webChromeClient = AdWebChromeClient()
            }

            // Add JavaScript interface
            component.webView.addJavascriptInterface(component, "adPlayerOutput")

            // The player's base URL is used as the origin, so relative links in the HTML resolve
            // against it. The history URL is null.
            component.webView.loadDataWithBaseURL(
                component.player.baseUrl,
                html!!,
                "text/html",
                "utf-8",
                null
            )

        } catch (e: Exception) {
            // Exception also catches coroutine cancellation, so a cancelled initialize ends
            // quietly after reporting.
            TeadsLog.e("AdPlayerComponent", "Failed to initialize AdPlayer", e)
            component.mediaRenderer.errorReporter?.report(
                "AdPlayerComponent.init",
                "Failed to initialize AdPlayer",
                e
            )
        }
    }
}
