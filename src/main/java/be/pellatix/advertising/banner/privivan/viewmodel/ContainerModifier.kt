package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.model.Color
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

/**
 * The styling shared by Box, Column and Row: border, rounded clip and background, then the
 * padding inside them; a missing width fills the parent, a missing height wraps the content.
 */
@Composable
internal fun Modifier.container(
    nativeAdModel: NativeAdModel,
    backgroundColor: Color,
    width: Int?,
    height: Int?,
): Modifier {
    // The radius is cut to whole dp before it becomes pixels, like the other view models.
    val cornerRadius = with(LocalDensity.current) { nativeAdModel.cornerRadius.toInt().dp.toPx() }
    return this
        .border(nativeAdModel.borderWidth.dp, buildColor(nativeAdModel.borderColor), RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
        .background(buildColor(backgroundColor))
        .padding(
            start = nativeAdModel.padding.left.dp,
            top = nativeAdModel.padding.top.dp,
            end = nativeAdModel.padding.right.dp,
            bottom = nativeAdModel.padding.bottom.dp,
        )
        .then(width?.let { Modifier.width(it.dp) } ?: Modifier.fillMaxWidth())
        .then(height?.let { Modifier.height(it.dp) } ?: Modifier)
}
