package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * Fills its area with a linear gradient. start and stop are fractions of the area (0,0 top left,
 * 1,1 bottom right); by default the gradient runs from top to bottom.
 */
class LinearGradientViewModel(val nativeAdModel: NativeAdModel.LinearGradient) : NativeAdViewModel(nativeAdModel) {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        val colorStops = nativeAdModel.colorStops.map { it.position to buildColor(it.color) }.toTypedArray()
        Canvas(
            modifier.fillMaxSize().padding(
                start = nativeAdModel.padding.left.dp,
                top = nativeAdModel.padding.top.dp,
                end = nativeAdModel.padding.right.dp,
                bottom = nativeAdModel.padding.bottom.dp,
            ),
        ) {
            // A gradient needs two colours at least; fewer draws nothing.
            if (colorStops.size < 2) return@Canvas
            val start = nativeAdModel.start?.let { Offset(it.x * size.width, it.y * size.height) } ?: Offset(size.width / 2, 0f)
            val end = nativeAdModel.stop?.let { Offset(it.x * size.width, it.y * size.height) } ?: Offset(size.width / 2, size.height)
            drawRect(Brush.linearGradient(*colorStops, start = start, end = end))
        }
    }
}
