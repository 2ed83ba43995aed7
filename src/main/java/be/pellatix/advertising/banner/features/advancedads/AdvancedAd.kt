package be.pellatix.advertising.banner.features.advancedads

import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.WebViewAttachToWindowListener

/**
 * Lets the creative of an ad ask for advanced-ad support: every WebView that appears in the ad
 * view gets the JavaScript interface [JS_INTERFACE_NAME]; its enableAdvancedAds() switches the
 * technology over. The listening stops when the lifecycle is destroyed.
 */
internal class AdvancedAd(
    private val adView: View,
    private val lifecycle: Lifecycle,
    private val advancedAdTechnologyEnabler: AdvancedAdTechnologyEnabler
) : DefaultLifecycleObserver {

    private val prepared = mutableSetOf<WebView>()
    private val layoutListener = WebViewAttachToWindowListener.create { webView -> prepare(webView) }

    init {
        adView.addOnLayoutChangeListener(layoutListener)
        lifecycle.addObserver(this)
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun prepare(webView: WebView) {
        if (!prepared.add(webView)) return
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun enableAdvancedAds() {
                webView.post { advancedAdTechnologyEnabler.enableAdvancedAds() }
            }
        }, JS_INTERFACE_NAME)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adView.removeOnLayoutChangeListener(layoutListener)
        lifecycle.removeObserver(this)
    }

    companion object Factory {
        const val JS_INTERFACE_NAME = "TargetAdvancedAds"

        fun create(adView: View, lifecycle: Lifecycle, advancedAdTechnologyEnabler: AdvancedAdTechnologyEnabler) =
            AdvancedAd(adView, lifecycle, advancedAdTechnologyEnabler)
    }
}
