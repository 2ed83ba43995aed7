/*
 * Draws one filled shape over the whole view whose top edge is a quadratic curve dipping toward
 * the horizontal centre, using a single anti-aliased paint set up once at construction.
 */
package nl.ellano.tvgidsnl.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.helper.ColorUtil

class CurveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val curvePath = Path()

    private val drawPaint = Paint()

    init {
        // Edit mode uses a fixed magenta, so the layout preview renders without calling ColorUtil.
        if (isInEditMode) {
            drawPaint.color = Color.MAGENTA
        } else {
            drawPaint.color = ColorUtil.resolveColor(R.attr.colorOnboardingBackground)
        }
        drawPaint.style = Paint.Style.FILL
        drawPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // filled shape whose top edge curves downwards towards the middle
        curvePath.reset()
        curvePath.moveTo(0f, 0f)
        curvePath.lineTo(0f, measuredHeight.toFloat())
        curvePath.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        curvePath.lineTo(measuredWidth.toFloat(), 0f)
        // The curve closes the path back to the origin, and the control point at 1.2 times the
        // height puts the curve's midpoint at 0.6h. A 100 px tall view therefore leaves its top 60
        // px unfilled at the centre.
        curvePath.quadTo((measuredWidth / 2).toFloat(), measuredHeight * 1.2f, 0f, 0f)
        canvas.drawPath(curvePath, drawPaint)
    }
}
