/*
 * Renders one image element of a native ad in Compose. The picture comes from a bundled drawable
 * named by the model or, failing that, from the painter provider loading the URL. A remembered
 * load flag adds the border once the image arrives and lets the container be asked to remeasure
 * once, after the image is placed with a real height. The model's content mode picks both the
 * scale and the sizing modifiers.
 */
package be.pellatix.advertising.banner.privivan.viewmodel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.privivan.model.ContentMode
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.view.DefaultImagePainterProvider
import be.pellatix.advertising.banner.privivan.view.ImagePainterProvider

class ImageViewModel(
    private val nativeAdModel: NativeAdModel.Image,
    private val imageURL: String?,
    private val requestRemeasure: (() -> Unit)?,
    private val imagePainterProvider: ImagePainterProvider = DefaultImagePainterProvider(),
) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Survives recomposition, and is set either right away for a drawable or later by the
        // provider's load callback.
        var imageReceived by remember { mutableStateOf(false) }
        var remeasureRequested by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // The radius is cut to an Int, read as dp and then converted to pixels, because
        // RoundedCornerShape(Float) takes pixels; for example, 8.7 becomes 8dp, which is 16px at
        // density 2.
        val cornerRadius = with(LocalDensity.current) { nativeAdModel.cornerRadius.toInt().dp.toPx() }
        // A drawable name in the model takes precedence; only when it is null is the provider
        // asked to load the URL.
        val painter = nativeAdModel.assetRefAndroid?.let {
            // A bundled drawable is available right away.
            imageReceived = true
            // The drawable is looked up by name at runtime in the app's own package.
            painterResource(context.resources.getIdentifier(it, "drawable", context.packageName))
        } ?: imagePainterProvider.provide(context, imageURL) { loaded -> imageReceived = loaded }

        // With fit, the image is scaled to the full width and its height follows the aspect ratio;
        // with fill, it covers its bounds and the overflow is cropped.
        val contentScale = when (nativeAdModel.contentMode) {
            ContentMode.fit -> ContentScale.FillWidth
            ContentMode.fill -> ContentScale.Crop
        }

        // Modifier order matters: the padding sits outside the size, and the background comes
        // after the clip so it is cut to the same rounded corners.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = modifier
                .padding(
                    start = nativeAdModel.padding.left.toFloat().dp,
                    top = nativeAdModel.padding.top.toFloat().dp,
                    end = nativeAdModel.padding.right.toFloat().dp,
                    bottom = nativeAdModel.padding.bottom.toFloat().dp,
                )
                .onPlaced { layoutCoordinates ->
                    // Ask the container to remeasure once the loaded image actually takes up space.
                    if (imageReceived && !remeasureRequested && layoutCoordinates.size.height > 0) {
                        // onPlaced runs on every placement, and the remeasure itself places the
                        // image again, so it is asked for once per image.
                        remeasureRequested = true
                        // The flag is set even when no callback was given, so this branch never
                        // runs twice.
                        requestRemeasure?.invoke()
                    }
                }
                .then(nativeAdModel.size?.width?.let { Modifier.width(it.dp) } ?: Modifier.fillMaxWidth())
                .then(nativeAdModel.size?.height?.let { Modifier.height(it.dp) } ?: Modifier)
                .then(
                    when (nativeAdModel.contentMode) {
                        // Because width or height modifiers applied earlier already fix the
                        // constraints, an explicit model size still wins over these fill
                        // modifiers.
                        ContentMode.fit -> Modifier.fillMaxWidth()
                        ContentMode.fill -> Modifier.fillMaxSize()
                    },
                )
                .then(
                    // The border is only drawn once there is an image to frame.
                    takeIf { imageReceived }?.let {
                        // Uses the same radius as the clip so the border follows the rounded edge.
                        Modifier.border(
                            width = nativeAdModel.borderWidth.dp,
                            color = buildColor(nativeAdModel.borderColor),
                            shape = RoundedCornerShape(cornerRadius),
                        )
                    } ?: Modifier,
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(buildColor(nativeAdModel.backgroundColor)),
            contentScale = contentScale,
        )
    }
}
