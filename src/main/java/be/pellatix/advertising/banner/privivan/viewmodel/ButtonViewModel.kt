/*
 * Renders a native ad button in Compose. The model's padding, optional width and height, border,
 * corner radius and background colour shape a Material button, and a TextViewModel draws its
 * label. A click passes the carousel index, or null outside a carousel, to the supplied handler.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.privivan.model.NativeAdModel

data class ButtonViewModel (
    val nativeAdModel: NativeAdModel.Button, val text: String,
    val clickHandler: (Int?) -> Unit,
    val indexInCarousel: Int? = null
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {

        // The radius is truncated to a whole dp before being turned into pixels, so 8.7 becomes
        // 8dp, which is 16px at density 2.
        val cornerRadius = with(LocalDensity.current) { nativeAdModel.cornerRadius.toInt().dp.toPx() }

        MaterialTheme() {
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = nativeAdModel.backgroundColor.buildColor()
            )

            // Padding comes before width and height, so it sits outside the sized button. A
            // missing size or dimension leaves the modifier unchanged, and the button then wraps
            // its label.
            Button(
                onClick = { clickHandler.invoke(indexInCarousel) },
                modifier = modifier
                    .padding(
                        start = nativeAdModel.padding.left.dp,
                        top = nativeAdModel.padding.top.dp,
                        end = nativeAdModel.padding.right.dp,
                        bottom = nativeAdModel.padding.bottom.dp
                    )
                    .then(nativeAdModel.size?.width?.let { Modifier.width(it.dp) } ?: Modifier)
                    .then(nativeAdModel.size?.height?.let { Modifier.height(it.dp) } ?: Modifier),
                shape = RoundedCornerShape(cornerRadius),
                contentPadding = PaddingValues(0.dp),
                border = BorderStroke(nativeAdModel.borderWidth.dp, nativeAdModel.borderColor.buildColor()),
                colors = colors
            ) {
                // A fresh Modifier keeps the outer padding and size off the centred label.
                TextViewModel(nativeAdModel.label,
                    text,
                    TextAlign.Center).ComposedView(Modifier)
            }
        }
    }
}
