/*
 * Shrinks each visible child, and lowers its elevation, by its horizontal distance from the list's
 * centre. This runs whenever children are shifted horizontally, and only while the resizing flag
 * is on.
 */
package nl.ellano.tvgidsnl.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.R

class ScalingRecyclerView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {

    private var enableResizing: Boolean = false

    fun getEnableResizing(): Boolean {
        return enableResizing
    }

    fun setEnableScaling(enableScaling: Boolean) {
        this.enableResizing = enableScaling
    }

    /**
     * Children are rescaled right after every horizontal shift, so the effect follows the scroll.
     */
    override fun offsetChildrenHorizontal(dx: Int) {
        super.offsetChildrenHorizontal(dx)
        updateScaling()
    }

    fun updateScaling() {
        if (enableResizing) {
            val childCount = childCount
            val mid = width * 0.5f
            val mElevationFactor = 1.0f / mid
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMidX = child.x + child.width * 0.5f
                val distanceToCenter = mid - childMidX
                // Scale drops by 7% per half-width of distance. With a width of 1000 and a child
                // centred at 100, scale is 1 - 400/500 * 0.07 = 0.944.
                val scale = 1.0f - Math.abs(distanceToCenter) * mElevationFactor * 0.07f
                child.scaleY = scale
                child.scaleX = scale
                val elevation = context.resources.getDimensionPixelSize(R.dimen.caroussel_page_elevation).toFloat()
                // Elevation falls linearly from the dimension's full value at the centre to zero
                // at half the width away, and is clamped at zero beyond that.
                var elevate = elevation - (elevation - 0f) * Math.abs(distanceToCenter) * mElevationFactor
                if (elevate < 0) {
                    elevate = 0f
                }

                val elevator = child.findViewById<View?>(R.id.elevator)
                elevator?.translationZ = elevate

                child.translationZ = elevate
            }
        }
    }
}
