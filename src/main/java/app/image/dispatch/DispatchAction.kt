/*
 * Runs one of twenty-two small actions chosen by an integer `kind`, casting the untyped `target`
 * to whatever that action needs. The actions include building serialization descriptors, reading
 * system services and display metrics, resetting a lead form and reporting a cancel, relaunching
 * the app, and two image decoders. One decodes a raster stream through `BitmapFactory` with EXIF
 * rotation and sampling, and the other renders an SVG document into a new bitmap. The only state
 * an instance holds is its two constructor values. Every call recomputes its result, and a
 * `target` of the wrong type fails with a cast exception.
 */
package app.image.dispatch

import ad.nativeview.CarouselViewModel
import ad.nativeview.LeadformComponent
import actions.DeferredAction
import ads.events.AdErrorHandler
import ads.events.ViewportEvent
import ads.video.player.MediaPlayerAdPlayer
import ads.video.player.PlatformApiCompat
import app.util.TypeRef
import banner.serialization.MutableStateHolder
import bitmaps.BitmapConfigs
import bytestream.ByteSources
import bytestream.PeekingSource
import bytestream.SourceStream
import cache.PreferenceCache
import display.ScreenMetrics
import exif.ExifReader
import exifio.ExifInputStream
import imagedecode.BitmapDecoder
import imagedecode.CatchingSource
import imagedecode.DecodeResult
import imagedecode.ExifData
import imagedecode.ExifSupport
import imagedecode.ExifUtil
import imagedecode.ResourceImageMetadata
import imagedecode.SvgImageDecoder
import imagerequest.LoadRequest
import imageutil.DimensionUtils
import results.ResultStatus
import serialbuilders.SerialDescriptors
import serialdescriptors.ContextualDescriptor
import serialdescriptors.DescriptorImpl
import serialdescriptors.PolymorphicKindType
import serialdescriptors.StructureKindType
import serialinternal.DescriptorHashing
import serialinternal.ObjectTypeSerializer
import svg.RendererState
import svg.SvgBox
import svg.SvgParser
import svg.SvgRenderer
import svg.SvgRoot
import svg.SvgStyle
import svgdoc.SvgDocument
import ui.dimension.Size2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState

import coil.compose.AsyncImagePainter

import com.criteo.publisher.CriteoInterstitialActivity
import com.google.android.gms.internal.atv_ads_framework.n0_2

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Stack

import kotlin.math.roundToInt

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Any `kind` outside 0 to 20 falls into the last branch, which treats `target` as `ScreenMetrics`.
 */
class DispatchAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val serializer = target as PolymorphicTypeSerializer
            // Builds a polymorphic descriptor with no element descriptors and passes the
            // serializer to a `DescriptorBuildAction` of kind 0 as the builder callback.
            val descriptor = SerialDescriptors.build(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKindType.POLYMORPHIC,
                arrayOf<SerialDescriptor>(),
                DescriptorBuildAction(serializer, 0)
            )
            // The built descriptor is wrapped together with the serializer's `baseClass`.
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
        // Only the first list element is read, so an empty list throws
        // `IndexOutOfBoundsException`.
        1 -> ((target as ArrayList<*>)[0] as TypeRef).classifier()
        // The hash is computed from the descriptor and its type parameters on every call, and
        // nothing is cached here.
        2 -> { val descriptor = target as DescriptorImpl; DescriptorHashing.computeHashCode(descriptor, descriptor.typeParameters) }
        // `Resources.getSystem()` gives system-level display metrics, not ones adjusted by the
        // app's own configuration.
        3 -> Resources.getSystem().displayMetrics
        4 -> {
            val serializer = target as ObjectTypeSerializer
            // Builds an object-kind descriptor named "kotlin.Unit" with no elements, and its
            // builder callback gets the serializer with kind 3.
            SerialDescriptors.build("kotlin.Unit", StructureKindType.OBJECT, arrayOf<SerialDescriptor>(), DescriptorBuildAction(serializer, 3))
        }
        5 -> (target as CarouselViewModel).state
        6 -> {
            // Clears the form state and reports a cancel.
            val component = target as LeadformComponent
            val holder = component.stateHolder
            (holder.entries as LinkedHashMap<*, *>).clear()
            (holder.counterState as ParcelableSnapshotMutableIntState).m(0)
            @Suppress("UNCHECKED_CAST")
            (holder.primary as ParcelableSnapshotMutableState<Any?>).value = false
            component.selection.items.clear()
            // The cancel result goes out only after the entries, counter, primary flag and
            // selection have all been reset.
            component.resultSink.deliver("", ResultStatus.CANCEL)
            Unit
        }
        7 -> (target as Array<*>).iterator()
        8 -> (target as Iterable<*>).iterator()
        // The service is looked up through the player's `context` on every call.
        9 -> (target as MediaPlayerAdPlayer).context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        10 -> (target as AsyncImagePainter).r.value as LoadRequest
        11 -> {
            // The same `Options` object carries the bounds pass, the EXIF decision and the final
            // decode, so fields set by the first pass feed later steps.
            val options = BitmapFactory.Options()
            val decoder = target as BitmapDecoder
            val input = decoder.source
            // Read errors are kept by `CatchingSource` and read back through `exception` after
            // each pass. That lets a failed read surface as its own exception instead of as a
            // failed decode.
            val catchingSource = CatchingSource(input.source(), 0)
            val buffered = ByteSources.buffer(catchingSource)
            // Read the bounds from a peeked copy so the main source stays unread.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(SourceStream(ByteSources.buffer(PeekingSource(buffered)), 1), null, options)
            (catchingSource.exception as Exception?)?.let { throw it }
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // Policy ordinal 0 skips EXIF, ordinal 1 reads it only for MIME types in
            // `ExifSupport.mimeTypes`, and ordinal 2 always reads it.
            val policy = decoder.exifPolicy.ordinal
            val c2 = if (policy == 0) {
                ExifData.NONE
            } else if (policy != 1 && policy != 2) {
                throw NoWhenBranchMatchedException()
            } else if (policy == 1 && (outMimeType == null || !ExifSupport.mimeTypes.contains(outMimeType))) {
                ExifData.NONE
            } else {
                val exif = ExifReader(ExifInputStream(SourceStream(ByteSources.buffer(PeekingSource(buffered)), 1)))
                val exifOrientation = exif.orientation()
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. For example, 7 gives a
                // flip plus 90 degrees, 6 gives 90 degrees without a flip, and 1 or any unknown
                // value gives no change.
                val isFlipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                val rotationDegrees = when (exif.orientation()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifData(rotationDegrees, isFlipped)
            }
            (catchingSource.exception as Exception?)?.let { throw it }
            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val decodeOptions = decoder.options
            // A preferred colour space is applied only on API 26 and above, and only when the
            // options supply one.
            if (sdkInt >= 26) {
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    PlatformApiCompat.setPreferredColorSpace(options, colorSpace)
                }
            }
            options.inPremultiplied = decodeOptions.premultipliedAlpha
            val orientation = c2.rotationDegrees
            var config = decodeOptions.config
            val isFlipped = c2.isFlipped
            // When a flip or rotation is pending, a null or hardware config becomes ARGB_8888, so
            // the later `Canvas` copy works on a software bitmap.
            if ((isFlipped || orientation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 replaces ARGB_8888 only for JPEG, which carries no alpha channel.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source reported as RGBA_F16 keeps that config unless a hardware bitmap was asked
            // for.
            if (sdkInt >= 26 &&
                options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE
            ) {
                options.inPreferredConfig = Bitmap.Config.RGBA_F16
            } else {
                options.inPreferredConfig = config
            }
            val metadata = input.metadata()
            val context = decodeOptions.context
            val size = decodeOptions.size
            // Resource images at original size are scaled by the density ratio; for example,
            // density 160 on a 480 dpi screen gives a threefold scale.
            if (metadata is ResourceImageMetadata && size == Size2.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val srcWidth = options.outWidth
                val srcHeight = options.outHeight
                // Unknown bounds (zero or negative) decode at full size without scaling.
                if (srcWidth <= 0 || srcHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // Width and height are swapped for 90 and 270 degrees, because the target size
                    // describes the image after rotation while the decode happens before it.
                    val widthPx = if (orientation == 90 || orientation == 270) srcHeight else srcWidth
                    val heightPx = if (orientation == 90 || orientation == 270) srcWidth else srcHeight
                    val scaleMode = decodeOptions.scale
                    val dstWidth = if (size == Size2.ORIGINAL) widthPx else DimensionUtils.toPx(size.width, scaleMode)
                    val dstHeight = if (size == Size2.ORIGINAL) heightPx else DimensionUtils.toPx(size.height, scaleMode)
                    // Example: a 4000x3000 source with a 1000x1000 target gives highestOneBit(4)=4
                    // and highestOneBit(3)=2. Scale ordinal 0 takes the minimum, 2, and ordinal 1
                    // takes the maximum, 4.
                    val widthInSampleSize = Integer.highestOneBit(widthPx / dstWidth)
                    val heightInSampleSize = Integer.highestOneBit(heightPx / dstHeight)
                    var sampleSize = when (scaleMode.ordinal) {
                        0 -> minOf(widthInSampleSize, heightInSampleSize)
                        1 -> maxOf(widthInSampleSize, heightInSampleSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) sampleSize = 1
                    options.inSampleSize = sampleSize
                    val sampledWidth = widthPx / sampleSize.toDouble()
                    val sampledHeight = heightPx / sampleSize.toDouble()
                    // Continuing the example with sample size 2, the sampled image is 2000x1500,
                    // so the width scale is 0.5 and the height scale is about 0.667. Ordinal 0
                    // keeps the larger value and ordinal 1 keeps the smaller.
                    val widthScale = dstWidth / sampledWidth
                    val heightScale = dstHeight / sampledHeight
                    var scale = when (scaleMode.ordinal) {
                        0 -> maxOf(widthScale, heightScale)
                        1 -> minOf(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With `allowInexactSize`, upscaling is capped at 1.0, so the sampled bitmap
                    // is returned as is instead of being enlarged.
                    if (decodeOptions.allowInexactSize && scale > 1.0) scale = 1.0
                    val isExact = scale == 1.0
                    options.inScaled = !isExact
                    if (!isExact) {
                        if (scale > 1.0) {
                            // `BitmapFactory` scales by `inTargetDensity`/`inDensity`, so the
                            // ratio is expressed against `Int.MAX_VALUE` for precision. A scale of
                            // 0.5 gives density MAX and target round(MAX*0.5).
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                }
            }
            // `use` closes the buffered source once the real decode finishes.
            var bitmap = buffered.use { BitmapFactory.decodeStream(SourceStream(it, 1), null, options) }
            (catchingSource.exception as Exception?)?.let { throw it }
            // A null bitmap with no recorded read error means `BitmapFactory` could not decode the
            // bytes.
            checkNotNull(bitmap) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data " +
                        "read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // Setting the density to the screen's dpi stops `BitmapDrawable` from rescaling the
            // bitmap a second time.
            bitmap.density = context.resources.displayMetrics.densityDpi
            // The flip is applied before the rotation, and both pivot on the bitmap centre.
            if (isFlipped || orientation > 0) {
                val matrix = Matrix()
                val pivotX = bitmap.width / 2f
                val pivotY = bitmap.height / 2f
                if (isFlipped) {
                    matrix.postScale(-1f, 1f, pivotX, pivotY)
                }
                if (orientation > 0) {
                    matrix.postRotate(orientation.toFloat(), pivotX, pivotY)
                }
                val tempDst = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(tempDst)
                // Example: a 100x50 bitmap rotated 90 degrees about (50,25) maps to left 25, top
                // -25. It is shifted by (-25, 25) so it lands at the origin of a 50x100 output.
                if (tempDst.left != 0f || tempDst.top != 0f) {
                    matrix.postTranslate(-tempDst.left, -tempDst.top)
                }
                val outBitmap = if (orientation == 90 || orientation == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, ExifUtil.paint)
                // The source bitmap is recycled, so only the transformed copy is returned.
                bitmap.recycle()
                bitmap = outBitmap
            }
            // The second argument is true when the image was sampled down or density-scaled.
            DecodeResult(BitmapDrawable(context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
        }
        12 -> {
            val decoder = target as SvgImageDecoder
            // The source is closed as soon as the document is parsed.
            val document = decoder.source.source().use { SvgDocument.fromInputStream(it.inputStream()) }
            val root = document.root as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")

            // The intrinsic size comes from the root `viewBox` when one is present, and otherwise
            // from the document dimensions.
            val intrinsicSize = root.viewBox?.let { box ->
                RectF(box.minX, box.minY, box.maxX(), box.maxY())
            }

            // Compute the output size.
            val originalWidth: Float
            val originalHeight: Float
            if (intrinsicSize != null) {
                originalWidth = intrinsicSize.width()
                originalHeight = intrinsicSize.height()
            } else {
                if (document.root as SvgRoot? == null) throw IllegalArgumentException("SVG document is empty")
                originalWidth = document.documentDimensions().width
                if (document.root as SvgRoot? == null) throw IllegalArgumentException("SVG document is empty")
                originalHeight = document.documentDimensions().height
            }
            val decodeOptions = decoder.options
            val scaleMode = decodeOptions.scale
            val size = decodeOptions.size
            val (dstWidth, dstHeight) = if (size == Size2.ORIGINAL) {
                // A non-positive original dimension falls back to 512 pixels when the original
                // size is requested.
                val dstWidthPx = if (originalWidth > 0) originalWidth else 512f
                val dstHeightPx = if (originalHeight > 0) originalHeight else 512f
                (dstWidthPx to dstHeightPx)
            } else {
                val dstWidthPx = com.bumptech.glide.d_2.D(size.width, scaleMode)
                val dstHeightPx = com.bumptech.glide.d_2.D(size.height, scaleMode)
                (dstWidthPx to dstHeightPx)
            }

            // Compute the output bitmap dimensions and scale, if applicable.
            val outWidth: Int
            val outHeight: Int
            // Example: a 24x24 graphic with a 96x48 target gives scales of 4 and 2. Ordinal 0
            // picks 4 for a 96x96 output, and ordinal 1 picks 2 for 48x48.
            if (originalWidth > 0 && originalHeight > 0) {
                val widthScale = dstWidth / originalWidth
                val heightScale = dstHeight / originalHeight
                val scale = when (scaleMode.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                outWidth = (scale * originalWidth).toInt()
                outHeight = (scale * originalHeight).toInt()
            } else {
                // Without a usable intrinsic size, the target size is rounded and used directly.
                outWidth = dstWidth.roundToInt()
                outHeight = dstHeight.roundToInt()
            }

            // Set the svg's view box to enable scaling if it is not set.
            if (intrinsicSize == null && originalWidth > 0 && originalHeight > 0) {
                val viewBoxRoot = document.root as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
                viewBoxRoot.viewBox = SvgBox(0f, 0f, originalWidth, originalHeight)
            }
            val widthRoot = document.root as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
            // Both root dimensions become 100%, so they resolve against the canvas-sized viewport
            // during rendering.
            widthRoot.width = SvgParser.parseLength("100%")
            val heightRoot = document.root as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.height = SvgParser.parseLength("100%")

            // Draw the SVG to a bitmap.
            val config = decodeOptions.config?.takeIf { Build.VERSION.SDK_INT < 26 || it !== Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888
            val outBitmap = Bitmap.createBitmap(outWidth, outHeight, config)
            // A css parameter is rejected.
            if (decodeOptions.parameters.entries["coil#css"] != null) {
                throw ClassCastException()
            }
            val canvas = Canvas(outBitmap)
            val defaultViewPort = SvgBox(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            val renderer = SvgRenderer()
            renderer.canvas = canvas
            renderer.document = document
            val renderRoot = document.root as SvgRoot?
            if (renderRoot == null) {
                Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
            } else {
                val rootViewBox = renderRoot.viewBox
                val aspectRatio = renderRoot.preserveAspectRatio
                // Each render starts from fresh renderer state with the default style, and a copy
                // of that initial state is pushed onto the state stack.
                renderer.state = RendererState()
                renderer.stateStack = Stack<Any?>()
                renderer.updateStyle(renderer.state as RendererState, SvgStyle.defaultStyle())
                val initialState = renderer.state as RendererState
                initialState.viewPort = null
                initialState.spacePreserve = false
                @Suppress("UNCHECKED_CAST")
                (renderer.stateStack as Stack<Any?>).push(RendererState(initialState))
                renderer.matrixStack = Stack<Any?>()
                renderer.parentStack = Stack<Any?>()
                val spacePreserve = renderRoot.spacePreserve
                if (spacePreserve != null) {
                    (renderer.state as RendererState).spacePreserve = spacePreserve
                }
                // `pushState` and `popState` bracket the root render, so state changes inside it
                // are undone afterwards.
                renderer.pushState()
                val viewPort = SvgBox(defaultViewPort)
                val rootWidth = renderRoot.width
                if (rootWidth != null) {
                    // A root width of 100% resolves to the canvas width here.
                    viewPort.width = rootWidth.floatValue(renderer, viewPort.width)
                }
                val rootHeight = renderRoot.height
                if (rootHeight != null) {
                    viewPort.height = rootHeight.floatValue(renderer, viewPort.height)
                }
                renderer.render(renderRoot, viewPort, rootViewBox, aspectRatio)
                renderer.popState()
            }
            // The SVG path always reports the second argument as true.
            DecodeResult(BitmapDrawable(decodeOptions.context.resources, outBitmap), true)
        }
        13 -> {
            val event = ViewportEvent
            (target as AdErrorHandler).handle(event)
            Unit
        }
        14 -> {
            (target as DeferredAction).invoke()
            Unit
        }
        15 -> {
            (target as androidx.activity.l).reportFullyDrawn()
            null
        }
        // Opens the preferences file named "cache", and mode 0 is `MODE_PRIVATE`.
        16 -> (target as PreferenceCache).context.getSharedPreferences("cache", 0)
        17 -> {
            (target as CriteoInterstitialActivity).a(false)
            null
        }
        18 -> (target as Activity).let { // Fetch the app's launch intent
            // The intent is null when the package has no launch activity, and the null-safe calls
            // then skip the package and flag changes.
            val intent = it.packageManager.getLaunchIntentForPackage(it.packageName)
            intent?.setPackage(null)
            // Replace the flags so the relaunch clears the activities above it
            intent?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Start activity
            it.startActivity(intent)
        }
        19 -> {
            val holder = target as MutableStateHolder
            val activity = holder.activity as androidx.fragment.app.F_2?
            "${(activity ?: holder.primary as Context).packageName}.flutter.share_provider"
        }
        // Returns `target` unchanged.
        20 -> target
        else -> {
            val holder = (target as ScreenMetrics).metricsHolder as n0_2
            // Reading `value` initialises the lazy metrics on first access, and later calls reuse
            // the same `DisplayMetrics`.
            val value = (holder.c as Lazy<*>).value
            (value as DisplayMetrics).heightPixels
        }
    }
}
