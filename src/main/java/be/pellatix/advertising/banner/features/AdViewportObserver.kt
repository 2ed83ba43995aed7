package be.pellatix.advertising.banner.features

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import java.lang.ref.WeakReference

/**
 * Calls onInViewport once, the first time the view comes within marginTop dp below the bottom of
 * the screen and marginBottom dp above its top (0 and 0: the view is on screen). It checks on
 * attach and on every scroll, and stops when the lifecycle is destroyed.
 */
internal class AdViewportObserver(
    view: View,
    private val marginTop: Int,
    private val marginBottom: Int,
    private val lifecycle: Lifecycle,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
    private val onInViewport: () -> Unit
) : ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener, DefaultLifecycleObserver {

    private var triggered = false
    private var observer: ViewTreeObserver? = null
    // Held weakly, so the observer does not keep the view alive.
    private val viewRef = WeakReference(view)

    init {
        view.addOnAttachStateChangeListener(this)
        lifecycle.addObserver(this)
        if (view.isAttachedToWindow) onViewAttachedToWindow(view)
    }

    override fun onScrollChanged() {
        val view = viewRef.get() ?: return
        if (triggered || !view.isAttachedToWindow || view.height == 0) return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val screenHeight = view.resources.displayMetrics.heightPixels
        val top = dpPixelConverter.dpToPx(view.context, marginTop)
        val bottom = dpPixelConverter.dpToPx(view.context, marginBottom)
        // The view's top is less than `top` below the screen, and its bottom less than `bottom`
        // above the screen.
        val isTop = location[1] - screenHeight < top
        val isBottom = -location[1] - view.height < bottom
        if (isTop && isBottom) {
            triggered = true
            stop()
            onInViewport()
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        observer = v.viewTreeObserver.also { it.addOnScrollChangedListener(this) }
        // Catches a view already in range on attach, once it has been laid out.
        v.post { onScrollChanged() }
    }

    override fun onViewDetachedFromWindow(v: View) {
        observer?.takeIf { it.isAlive }?.removeOnScrollChangedListener(this)
        observer = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    private fun stop() {
        viewRef.get()?.removeOnAttachStateChangeListener(this)
        observer?.takeIf { it.isAlive }?.removeOnScrollChangedListener(this)
        observer = null
        lifecycle.removeObserver(this)
    }

    companion object Factory {
        fun create(
            adContainer: View,
            marginTop: Int,
            marginBottom: Int,
            lifecycle: Lifecycle,
            onInViewport: () -> Unit
        ) = AdViewportObserver(adContainer, marginTop, marginBottom, lifecycle, onInViewport = onInViewport)
    }
}
