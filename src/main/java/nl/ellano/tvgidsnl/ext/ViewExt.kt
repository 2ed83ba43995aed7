/*
 * Small View helpers: visibility toggling, a run-after-layout hook, dp and pixel conversion, theme
 * attribute lookup, keyboard control, and the delayed-once scheduling and visibility measurement
 * that impression tracking relies on. The plain delayed-once pair stores the pending Runnable in
 * the view's own tag, while the Meta pair stores it in MultiMetaTag.action, so a post and its
 * matching remove must come from the same pair.
 */
package nl.ellano.tvgidsnl.ext

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.content.res.Resources
import nl.ellano.tvgidsnl.data.model.MultiMetaTag

fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

inline fun <T : View> T.afterLayout(crossinline what: (T) -> Unit) {
    // Runs at once when the view is already laid out; otherwise a one-shot global layout listener
    // removes itself before calling what, so it fires only on the next layout pass.
    if (isLaidOut) {
        what(this)
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                what(this@afterLayout)
            }
        })
    }
}

/**
 * Converts pixels to dp.
 */
val Int.dp: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        // Both conversions use the system display metrics and truncate toward zero: with density
        // 2.75, 27.dp is 9 and 10.px is 27.
        return (this / metrics.density).toInt()
    }

/**
 * Converts dp to pixels.
 */
val Int.px: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return (this * metrics.density).toInt()
    }

fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val params = view.layoutParams
    // Does nothing when the layout params are absent or carry no margins.
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(left, top, right, bottom)
        view.requestLayout()
    }
}

fun getDrawableFromAttribute(attrId: Int, context: Context?): Drawable? {
    val attrs = intArrayOf(attrId)
    val ta = context?.obtainStyledAttributes(attrs)
    val drawableFromTheme = ta?.getDrawable(0)
    ta?.recycle()
    return drawableFromTheme
}

fun getColorFromAttribute(attrId: Int, context: Context?): Int? {
    val attrs = intArrayOf(attrId)
    val ta = context?.obtainStyledAttributes(attrs)
    // Returns 0 when the theme lacks the attribute, and null only when context is null.
    val color = ta?.getColor(0, 0)
    ta?.recycle()
    return color
}
fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.showKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.postDelayedOnce(action: Runnable, delay: Long) {
    // Any existing tag, not just a Runnable, blocks scheduling, and the tag stays set after the
    // action runs until removeDelayedMessageOnce clears it.
    if (tag != null) return

    tag = action
    postDelayed(action, delay)
}

fun View.removeDelayedMessageOnce() {
    val lastAction = tag as? Runnable
    if (lastAction != null) {
        tag = null
        removeCallbacks(lastAction)
    }
}

fun View.getVisiblePercentage(): Float {
    val rect = Rect()
    getGlobalVisibleRect(rect)

    // Each divisor is floored at 1 and each ratio capped at 1, so a view of size zero gives no
    // division by zero.
    val heightRatio = (rect.height().toFloat() / height.coerceAtLeast(1)).coerceAtMost(1f)
    val widthRatio = (rect.width().toFloat() / width.coerceAtLeast(1)).coerceAtMost(1f)

    return heightRatio * widthRatio
}

fun View.getVisiblePercentageMulti(): Float {
    val rect = Rect()
    val isVisible = getLocalVisibleRect(rect)

    // Only the vertical fraction is measured, against measuredHeight, and a view with no visible
    // part returns 0.
    val heightRatio = rect.height().toFloat() / measuredHeight

    return if (!isVisible) 0f else heightRatio
}

fun View.postDelayedOnceMeta(action: Runnable, delay: Long) {
    val meta = tag as? MultiMetaTag
    if (meta != null) {
        // Nothing is scheduled when the tag is not a MultiMetaTag or already holds a pending
        // action.
        if (meta.action != null) return

        meta.action = action
        postDelayed(action, delay)
    }
}

fun View.removeMetaDelayedMessageOnce() {
    val meta = tag as? MultiMetaTag
    if (meta != null) {
        val lastAction = meta.action
        if (lastAction != null) {
            meta.action = null
            removeCallbacks(lastAction)
        }
    }

}
