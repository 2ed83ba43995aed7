/*
 * On every layout change of the view it is registered on, takes that view if it is a WebView, or
 * else every WebView among its descendants, and passes each to the callback given at construction.
 * Since layouts recur, the same WebView may reach the callback many times.
 */
package be.pellatix.advertising.banner.base

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children

class WebViewAttachToWindowListener(private val webFunc: (webView: WebView) -> Unit) :
    View.OnLayoutChangeListener {
    // Collects all descendant views of the group, depth first
    private fun collectChildViews(
        group: ViewGroup,
        list: List<View> = listOf()
    ): List<View> {
        // Copies list first, then adds each child before its own descendants, so results come in
        // depth-first pre-order.
        val current: MutableList<View> = mutableListOf()
        current.addAll(list)
        group.children.forEach { child ->
            current.add(child)
            if (child is ViewGroup) current.addAll(collectChildViews(child))
        }
        return current
    }

    private fun View.webViewsFromAd() =
        when(this) {
            is WebView -> listOf(this)
            is ViewGroup -> collectChildViews(this).filterIsInstance<WebView>()
            else -> listOf()
        }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.webViewsFromAd().forEach(webFunc)
    }

    companion object Factory {
        fun create(webFunc: (webView: WebView) -> Unit): WebViewAttachToWindowListener =
            WebViewAttachToWindowListener(webFunc)
    }
}
