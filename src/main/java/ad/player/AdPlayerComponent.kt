/*
 * Hosts an ad player web view inside a MediaView and is the object the page's scripts call back
 * into. AdPlayerInitializer assigns the lateinit webView before anything else here reads it. When
 * the page reports ready, this component is registered with the ad bridges, visibility tracking
 * starts, and an AttachListener follows the web view's container. Player events and progress go to
 * the ad core. A background image is kept in holder, downloaded by setFixedBackgroundImage, and
 * placed by that setter or by renderContent, whichever first sees a parent with a bitmap. release
 * undoes the listener and image state.
 */
package ad.player

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import animation.ActionWrapper
import banner.serialization.MutableStateHolder
import command.EscapeTransform
import R.SwitchLambda
import config.AdConfig
import endscreen.MediaAssetComponent
import app.inread2.AdActionLambda
import app.inread2.InReadBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import monitoring.AdEventListener
import threading.MainThread
import threading.SdkDispatchers
import tv.teads.sdk.engine.bridges.AdPlayerBridge
import tv.teads.sdk.renderer.MediaView
import tv.teads.sdk.utils.imageManager.ImageDownloader
import tv.teads.sdk.utils.logger.TeadsLog
import views.AttachListener
import webview.AdWebView
import java.lang.ref.WeakReference

class AdPlayerComponent(
    player: AdConfig,
    adController: InReadBridge,
    context: Context,
    mediaRenderer: AdEventListener
) : MediaAssetComponent(
    player,
    adController,
    context,
    mediaRenderer
), AdPlayerBridge.AdPlayerControl, AdPlayerRenderer {

    lateinit var webView: AdWebView
    var attachListener: AttachListener? = null
    var holder: MutableStateHolder? = null

    override fun renderContent(mediaView: MediaView) {
        // Both -1 values are MATCH_PARENT, so the web view fills the media view.
        mediaView.addView(webView, ViewGroup.LayoutParams(-1, -1))
        attachListener?.attach(mediaView)
        // The image is posted only if the download has already filled the bitmap; otherwise
        // nothing is placed from here.
        holder?.let { imageHolder ->
            imageHolder.parentRef = WeakReference(mediaView)
            val viewGroup = imageHolder.parentRef.get()
            val bitmap = imageHolder.bitmap
            if (viewGroup != null && bitmap != null) {
                MainThread.post(BackgroundImageLambda(1, imageHolder, viewGroup))
            }
        }
    }

    override fun release() {
        // Clean up the web view on the main thread one second later
        val cleanup = SwitchLambda(webView, 5)
        // The web view cleanup is delayed by 1000 ms, while the listener and image teardown below
        // runs right away on the calling thread.
        MainThread.postDelayed(cleanup, 1000)
        // Removes the scroll listener from the container's view tree and clears both weak
        // references so neither view is held after release.
        attachListener?.let { listener ->
            val view = listener.containerRef.get()
            view?.viewTreeObserver?.removeOnScrollChangedListener(listener.scrollListener)
            listener.containerRef.clear()
            listener.ownerRef.clear()
        }
        // The bitmap is recycled before its view is detached, and then the holder drops its parent
        // and image view.
        holder?.let { imageHolder ->
            val fixedImageView = imageHolder.imageView
            if (fixedImageView != null) {
                if (fixedImageView.drawable != null && fixedImageView.drawable is BitmapDrawable) {
                    val bitmapDrawable = fixedImageView.drawable as BitmapDrawable
                    if (bitmapDrawable.bitmap != null) {
                        (fixedImageView.drawable as BitmapDrawable).bitmap.recycle()
                    }
                }
            }
            val fixedImageView2 = imageHolder.imageView
            if (fixedImageView2 != null) {
                val parent = fixedImageView2.parent
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(imageHolder.imageView)
                }
            }
            imageHolder.parentRef.clear()
            imageHolder.imageView = null
        }
    }

    /**
     * Each call starts a new coroutine on SdkDispatchers.main and returns at once. The null
     * callback discards the script's result.
     */
    override fun evaluateJavascript(script: String) {
        CoroutineScope(SdkDispatchers.main).launch {
            webView.evaluateJavascript(script, null)
        }
    }

    @JavascriptInterface
    override fun notifyPlayerEvent(event: String) {
        // Matches quotes, backslash, CR, LF and U+2028/U+2029, and passes each match to
        // EscapeTransform, because the event is then placed inside a single-quoted script string.
        val safeEvent = Regex("[\"'\\\\\\n\\r\\u2028\\u2029]")
            .replace(event, EscapeTransform)
        adCoreInput.coreBridge.send(
            InReadBridge.buildCommand(
                "notifyPlayerEvent('$safeEvent')"
            )
        )
    }

    @JavascriptInterface
    override fun notifyPlayerReady() {
        mediaRenderer.performanceTracker.record("p22")
        TeadsLog.d("AdPlayerComponent", "notifyAdPlayerReady")

        // Read once so the run block below registers the same web view instance.
        val webView = this.webView
        adCoreInput.run {
            adPlayerBridge?.setAdPlayerControl(this@AdPlayerComponent)
            openMeasurementBridge?.registerAdView(webView)
            tracker.trackVisibilityStart(ActionWrapper(AdActionLambda(this, 1)))
        }

        // A new listener is made on each ready call. It attaches now if the web view already has a
        // ViewGroup parent and is also registered for later attach-state changes.
        attachListener = AttachListener(this)
        webView.parent?.let { parent ->
            if (parent is ViewGroup) {
                attachListener?.attach(parent)
            }
        }

        attachListener?.let { listener ->
            webView.addOnAttachStateChangeListener(listener)
        }
    }

    @JavascriptInterface
    override fun notifyProgressUpdated(position: Long, duration: Long) {
        adCoreInput.notifyPlayerProgress(position)
    }

    /**
     * Detaches the view before recycling its bitmap. It returns early when the holder never got an
     * image view.
     */
    private fun releaseHolderImage(imageHolder: MutableStateHolder) {
        val imageView = imageHolder.imageView ?: return
        (imageView.parent as? ViewGroup)?.removeView(imageView)
        (imageView.drawable as? BitmapDrawable)?.bitmap?.recycle()
        imageHolder.parentRef.clear()
        imageHolder.imageView = null
    }

    @JavascriptInterface
    override fun setFixedBackgroundImage(imageUrl: String) {
        // Makes a holder with an empty weak parent and a two-element location array, then starts
        // the download with that holder as its target.
        fun createHolder(url: String) = MutableStateHolder().also { holder ->
            ImageDownloader().getBitmap(
                url,
                holder.apply {
                    owner = this@AdPlayerComponent
                    parentRef = WeakReference(null)
                    location = IntArray(2)
                }
            )
        }

        // A later call replaces the holder; the earlier holder's image is removed on the main thread.
        val previousHolder = holder
        holder = createHolder(imageUrl)
        previousHolder?.let { oldHolder ->
            MainThread.post { releaseHolderImage(oldHolder) }
        }

        // If the web view has no ViewGroup parent yet, the image is placed later by renderContent.
        webView.parent?.let { parent ->
            if (parent is ViewGroup) {
                holder?.let { imageHolder ->
                    imageHolder.parentRef = WeakReference(parent)
                    val viewGroup = imageHolder.parentRef.get()
                    val bitmap = imageHolder.bitmap
                    if (viewGroup != null && bitmap != null) {
                        MainThread.post(BackgroundImageLambda(1, imageHolder, viewGroup))
                    }
                }
            }
        }
    }
}
