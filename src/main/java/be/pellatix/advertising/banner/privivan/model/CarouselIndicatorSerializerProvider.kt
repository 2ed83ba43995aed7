/*
 * Supplies the serializer for carousel indicators as a sealed-class serializer named "indicator".
 * Its JSON discriminator key is "style" rather than the default "type", passed in as a class
 * annotation. Progress is the only registered subtype.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

internal object CarouselIndicatorSerializerProvider : () -> KSerializer<*> {
    // The constructor taking class annotations is internal to kotlinx.serialization.
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(): KSerializer<*> {
        // Subclasses and serializers pair up by index, so a new indicator style must be appended
        // to both arrays.
        return SealedClassSerializer<NativeAdModel.Carousel.CarouselIndicator>(
            "indicator",
            NativeAdModel.Carousel.CarouselIndicator::class,
            arrayOf(NativeAdModel.Carousel.CarouselIndicator.Progress::class),
            arrayOf(NativeAdModel.Carousel.CarouselIndicator.Progress.serializer()),
            arrayOf(JsonClassDiscriminator("style")),
        )
    }
}
