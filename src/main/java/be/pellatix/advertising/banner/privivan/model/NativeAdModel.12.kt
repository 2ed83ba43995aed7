package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Generated
sealed class NativeAdModel {

    // Serialized as the first element of every subtype
    private var borderWidth: Float = 0f

    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color

    @Generated
    @Serializable
    @SerialName("linearGradient")
    data class LinearGradient(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val start: Point? = null,
        val stop: Point? = null,
        val colorStops: List<ColorStop> = emptyList()
    ) : NativeAdModel()

}
