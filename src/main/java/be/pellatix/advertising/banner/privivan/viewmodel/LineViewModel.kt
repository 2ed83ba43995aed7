/*
 * Draws a native ad divider line as a Compose canvas that spans the full width inside the model's
 * padding. The stroke runs from the canvas's top-left corner to its bottom-right corner in the
 * model's line color.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.privivan.model.NativeAdModel

internal class LineViewModel(val nativeAdModel: NativeAdModel.Line) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        val color = buildColor(nativeAdModel.lineColor)

        // The padding comes after fillMaxWidth, so it shrinks the drawing area inward rather than
        // widening it.
        Canvas(
            modifier = modifier.fillMaxWidth().padding(
                start = nativeAdModel.padding.left.toFloat().dp,
                top = nativeAdModel.padding.top.toFloat().dp,
                end = nativeAdModel.padding.right.toFloat().dp,
                bottom = nativeAdModel.padding.bottom.toFloat().dp,
            ),
        ) {
            // A zero-height canvas gives a horizontal line, while any height turns it into a
            // diagonal; the stroke is 1px, so it does not scale with density.
            drawLine(
                color = color,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = size.width, y = size.height),
                strokeWidth = 1f,
            )
        }
    }
}
