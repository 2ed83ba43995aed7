/*
 * Renders an ad label as a Compose Text whose style, size and box decoration come from a
 * NativeAdModel.Label. The composable builds a remembered TextStyle and a layout callback. When a
 * minimum text size is set, the callback shrinks that style while the text overflows its height. A
 * readyToDraw flag keeps the text invisible until the callback stops changing the style. Modifiers
 * then apply height, outer padding, border, clip, background and inner padding in that order.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.util.FontHelper
import kotlin.math.max

/**
 * fontHelper defaults to the FontHelper object and is only called when the label names a font.
 */
data class TextViewModel(
    val nativeAdModel: NativeAdModel.Label,
    val text: String,
    val alignment: TextAlign? = null,
    private val fontHelper: FontHelper = FontHelper,
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Starts false so early layout passes, which may still be resized, draw nothing;
        // remembered so it survives the recompositions those resizes cause.
        val readyToDraw = remember { mutableStateOf(false) }
        val textColor = buildColor(nativeAdModel.textColor)
        val textShadowColor = nativeAdModel.shadow?.color?.let { buildColor(it) } ?: Color.Black
        val textFontWeight = nativeAdModel.textFontWeight ?: FontWeight.Normal.weight
        val fontFamily = nativeAdModel.textFont?.let {
            fontHelper.buildFontFamily(LocalContext.current, it)
        }
        // Keyless remember builds the style once per composition lifetime, so later changes to the
        // label's colors or sizes are not picked up. Held as state so the layout callback can swap
        // in a smaller font and force a new layout.
        val textStyle = remember {
            mutableStateOf(
                value = TextStyle(
                    color = textColor,
                    fontSize = nativeAdModel.textSize.sp,
                    fontWeight = FontWeight(textFontWeight),
                    fontFamily = fontFamily,
                    shadow = nativeAdModel.shadow?.let {
                        // A shadow is built only when the label defines one; a missing color
                        // becomes black and a missing offset becomes zero.
                        Shadow(
                            color = textShadowColor,
                            offset = it.offset?.let { offset -> Offset(offset.x, offset.y) }
                                ?: Offset.Zero,
                            blurRadius = it.blur,
                        )
                    },
                    lineHeight = nativeAdModel.lineHeight?.em ?: TextUnit.Unspecified
                )
            )
        }

        // The radius is truncated to whole dp before conversion, so 4.7 becomes 4 dp, then pixels
        // at the current density.
        val cornerRadius = with(LocalDensity.current) {
            nativeAdModel.cornerRadius.toInt().dp.toPx()
        }

        // Without a minimum size, the fallback callback simply marks the text ready on its first
        // layout.
        val minimumTextSize = nativeAdModel.minimumTextSize
        // Shrinks the font by 5% per layout pass until the text fits or the minimum size is reached;
        // the text is only drawn once that is settled.
        val onTextLayout = minimumTextSize?.let {
            // Example: size 20 with minimum 12 goes 20, 19, 18.05 and so on while it overflows;
            // max clamps the last step to exactly 12. Once readyToDraw is true, no further
            // shrinking happens even if a later layout overflows.
            remember(readyToDraw, textStyle, minimumTextSize) {
                { textLayoutResult: TextLayoutResult ->
                    if (!readyToDraw.value && textLayoutResult.didOverflowHeight && textStyle.value.fontSize.value > minimumTextSize) {
                        val reducedFontSize =
                            max(minimumTextSize, textStyle.value.fontSize.value * 0.95f)
                        textStyle.value = textStyle.value.copy(fontSize = reducedFontSize.sp)
                    } else {
                        readyToDraw.value = true
                    }
                }
            }
        } ?: remember(readyToDraw) {
            { textLayoutResult: TextLayoutResult ->
                readyToDraw.value = true
            }
        }

        // Overflow beyond maxLines is ellipsized, while overflow beyond the fixed height is
        // handled by shrinking.
        Text(
            text = text,
            modifier = modifier
                .then(nativeAdModel.height?.let { Modifier.height(height = it.dp) } ?: Modifier)
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp
                )
                .border(
                    width = nativeAdModel.borderWidth.dp,
                    color = buildColor(nativeAdModel.borderColor),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(color = buildColor(nativeAdModel.backgroundColor))
                .padding(
                    start = nativeAdModel.innerPadding.left.dp,
                    top = nativeAdModel.innerPadding.top.dp,
                    end = nativeAdModel.innerPadding.right.dp,
                    bottom = nativeAdModel.innerPadding.bottom.dp
                )
                .drawWithContent {
                    // Layout and measuring still run while hidden, so the label keeps its space
                    // during resizing.
                    if (readyToDraw.value) {
                        drawContent()
                    }
                },
            textAlign = alignment,
            overflow = TextOverflow.Ellipsis,
            maxLines = nativeAdModel.maxLines,
            onTextLayout = onTextLayout,
            style = textStyle.value
        )
    }
}
