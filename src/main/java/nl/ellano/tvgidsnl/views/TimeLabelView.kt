package nl.ellano.tvgidsnl.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Hour label of the time bar: the hour above a line along the bottom with a tick at the hour. The
 * line of the first cell starts at its tick and that of the last cell ends there, so the bar
 * begins and ends on an hour.
 */
class TimeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var firstCell = false
    private var lastCell = false
    private val linePaint = Paint().apply {
        strokeWidth = resources.displayMetrics.density
    }

    fun setFirstCell(firstCell: Boolean) {
        this.firstCell = firstCell
        invalidate()
    }

    fun setLastCell(lastCell: Boolean) {
        this.lastCell = lastCell
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.color = currentTextColor
        val centerX = width / 2f
        val bottom = height - linePaint.strokeWidth
        val startX = if (firstCell) centerX else 0f
        val endX = if (lastCell) centerX else width.toFloat()
        canvas.drawLine(startX, bottom, endX, bottom, linePaint)
        canvas.drawLine(centerX, bottom - 6 * resources.displayMetrics.density, centerX, bottom, linePaint)
    }
}
