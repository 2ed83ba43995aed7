/*
 * Builds the polymorphic serializer for the NativeAdModel tree, registering each of its sixteen
 * subtypes with its generated serializer. Decoding reads the discriminator to choose the subtype,
 * and encoding looks up the runtime class in the same table, so an unregistered subtype fails in
 * both directions.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * As a function object it can be passed wherever a serializer factory is expected, and it builds a
 * new serializer on every call.
 */
internal object NativeAdModelSerializerProvider : () -> KSerializer<*> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<*> {
        // Both arrays must keep the same length and order, because each class is paired with the
        // serializer at the same index. The first argument is the serial name of the base type.
        return SealedClassSerializer<NativeAdModel>(
            "be.pellatix.advertising.banner.privivan.model.NativeAdModel",
            NativeAdModel::class,
            arrayOf(
                NativeAdModel.Box::class,
                NativeAdModel.Button::class,
                NativeAdModel.Carousel::class,
                NativeAdModel.Column::class,
                NativeAdModel.Default::class,
                NativeAdModel.HeaderText::class,
                NativeAdModel.Image::class,
                NativeAdModel.Label::class,
                NativeAdModel.Line::class,
                NativeAdModel.LinearGradient::class,
                NativeAdModel.Row::class,
                NativeAdModel.Space::class,
                NativeAdModel.Video::class,
                NativeAdModel.VideoCountdown::class,
                NativeAdModel.VideoMute::class,
                NativeAdModel.VideoPlayPause::class,
            ),
            arrayOf(
                NativeAdModel.Box.serializer(),
                NativeAdModel.Button.serializer(),
                NativeAdModel.Carousel.serializer(),
                NativeAdModel.Column.serializer(),
                NativeAdModel.Default.serializer(),
                NativeAdModel.HeaderText.serializer(),
                NativeAdModel.Image.serializer(),
                NativeAdModel.Label.serializer(),
                NativeAdModel.Line.serializer(),
                NativeAdModel.LinearGradient.serializer(),
                NativeAdModel.Row.serializer(),
                NativeAdModel.Space.serializer(),
                NativeAdModel.Video.serializer(),
                NativeAdModel.VideoCountdown.serializer(),
                NativeAdModel.VideoMute.serializer(),
                NativeAdModel.VideoPlayPause.serializer(),
            ),
        )
    }
}
