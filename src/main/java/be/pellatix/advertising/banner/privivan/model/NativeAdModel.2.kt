package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
internal sealed class NativeAdModel {
    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color
    private var borderWidth: Float = 0F

    @Generated
    @Serializable
    @SerialName("button")
    data class Button(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0F,
        override val borderColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val label: Label,
        val size: Size? = null
    ) : NativeAdModel()

    @Generated
    @Serializable
    @SerialName("carousel")
    data class Carousel(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0F,
        override val borderColor: Color = Color(),
        val pageWidth: Int = 0,
        val pageSpacing: Int = 0,
        val sidePadding: Int = 0,
        val backgroundColor: Color = Color(),
        val indicator: CarouselIndicator? = null,
        val nativeAdModels: List<NativeAdModel>,
    ) : NativeAdModel()
}
