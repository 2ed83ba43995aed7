/*
 * Decides whether the list takes a drag away from its children, based on how far and in which
 * direction the pointer has moved since it went down. The down position is recorded on
 * ACTION_DOWN. Each ACTION_MOVE is then checked against a pixel threshold and an angular window,
 * which setThreshold and setAngle configure.
 */
package nl.ellano.tvgidsnl.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ThresholdRecyclerView : RecyclerView {

    /**
     * Pointer position at the last ACTION_DOWN, used as the reference for every later move.
     */
    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    private var mHalfAngle = 0.125 * Math.PI // Corresponds to 45 degrees
    private var mThresholdInPixels: Float = 0.toFloat()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        setThreshold(context, 12)
    }

    /**
     * The threshold is given in density-independent units: 12 on a density of 2.0 gives 24 px.
     */
    fun setThreshold(context: Context, threshold: Int) {
        mThresholdInPixels = threshold * context.resources.displayMetrics.density
    }

    fun setAngle(angleInDegrees: Double) {
        // Stores half the given angle in radians; for example, 45 gives about 0.393.
        mHalfAngle = angleInDegrees * 0.5 * (Math.PI / 180) // Converted to radians
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var sr = false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                run{startX = event.x
                    startY = event.y}
                sr = super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val currX = event.x
                val currY = event.y
                val dx = Math.abs(currX - startX)
                val dy = Math.abs(currY - startY)

                /** Obtain the pointer's normalized movement vector. If it lies within the angle bounds and the pointer moved
                 * further than the threshold, the event is intercepted instead of being passed on to the children.
                 */
                val layoutManager = layoutManager as LinearLayoutManager?
                val d = Math.sqrt((dx * dx + dy * dy).toDouble())
                var normalizedMovementVectorAngle: Double
                val upperAngleBounds: Double
                val lowerAngleBounds: Double

                // A LinearLayoutManager must be set: a null manager fails the !!, and any other
                // type fails the cast.
                if (layoutManager!!.orientation == RecyclerView.VERTICAL) {
                    // Because dx and dy are non-negative, this angle from the horizontal lies in
                    // 0..π/2. With the default half angle, a move of dx 5 and dy 30 gives about
                    // 1.41 rad, which is inside the window.
                    normalizedMovementVectorAngle = Math.acos(Math.abs(dx) / d)
                    upperAngleBounds = Math.PI - mHalfAngle
                    lowerAngleBounds = mHalfAngle
                } else {
                    normalizedMovementVectorAngle = Math.abs(dy) / d + Math.PI * 2
                    upperAngleBounds = Math.PI * 2 + mHalfAngle
                    lowerAngleBounds = Math.PI * 2 - mHalfAngle
                }

                // When d is 0 the division yields NaN, every comparison is false, and the move is
                // not intercepted.
                sr = normalizedMovementVectorAngle > lowerAngleBounds && normalizedMovementVectorAngle < upperAngleBounds && d > mThresholdInPixels
            }
            else -> sr = super.onInterceptTouchEvent(event)
        }

        return sr
    }
}
