/*
 * Builds the Compose view for a video ad by creating an ImaManager on first composition, storing
 * it in the shared VideoState and requesting ads once. When `inAd` is true, the manager is
 * embedded as an Android view. On each layout pass, its window bounds are checked against the
 * visible display frame. `onAppear` or `onDisappear` is called only when that result changes, and
 * `videoState.onscreen` records the last result.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.video.ima.ImaManager
import be.pellatix.advertising.video.ima.VideoState

internal class VideoViewModel(
    private val nativeAdModel: NativeAdModel.Video,
    private val adResponseListener: AdResponseListener,
    internal var videoState: VideoState,
    private var adTag: String?,
    private var autoplay: Boolean,
    private var muted: Boolean,
    private val lifecycle: Lifecycle,
) : NativeAdViewModel(null) {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val context: Context = LocalContext.current
        // The manager lives in videoState rather than in composition, so recomposition reuses it
        // and `requestAds` runs only when a new manager is created.
        if (videoState.imaManager.value == null) {
            videoState.imaManager.value = ImaManager.create(
                context = context,
                listener = adResponseListener,
                videoState = videoState,
                adTag = adTag,
                autoplay = autoplay,
                muted = muted,
                lifecycle = lifecycle
            ).apply { requestAds() }
        }

        // The block above guarantees a non-null manager here.
        ImaManagerView(content = videoState.imaManager.value!!)
    }

    @Composable
    fun ImaManagerView(content: ImaManager) {
        val onScreen = remember { videoState.inAd }
        // Nothing is embedded until `inAd` is true, so no visibility callbacks fire before that.
        if (!onScreen.value) {
            return
        }

        val videoViewModifier = Modifier.onGloballyPositioned { coordinates ->
            val isVisible = isOnScreen(coordinates, content)
            // Repeated layout passes with unchanged visibility do nothing, so each callback fires
            // once per transition.
            if (videoState.onscreen.value != isVisible) {
                if (isVisible) {
                    content.onAppear()
                } else {
                    content.onDisappear()
                }
                videoState.onscreen.value = isVisible
            }
        }

        AndroidView(
            factory = { content },
            modifier = videoViewModifier,
            onReset = { },
            onRelease = {
                content.onDisappear()
                videoState.onscreen.value = false
            }
        )
    }

    private fun isOnScreen(coordinates: LayoutCoordinates, view: View): Boolean {
        // Each failed check returns false early, so detached or hidden views never count as
        // visible.
        if (!coordinates.isAttached) {
            return false
        }

        if (!view.getGlobalVisibleRect(Rect())) {
            return false
        }

        val displayFrame = Rect()
        view.getWindowVisibleDisplayFrame(displayFrame)
        val boundsInWindow = coordinates.boundsInWindow()

        return boundsInWindow.intersects(displayFrame)
    }

    // Only the vertical overlap is checked
    private fun androidx.compose.ui.geometry.Rect.intersects(screenLimit: Rect): Boolean {
        // With bounds from 900 to 1200 and a frame from 0 to 1000, 900 < 1000 and 0 < 1200 give
        // true, while bounds starting at 1000 give false.
        return (top < screenLimit.bottom) && (screenLimit.top < bottom)
    }

}
