package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

// Styling of a native ad: border width, plus padding, weight, corner radius and border colour.
@Generated
@Serializable
sealed class NativeAdModel {
    abstract val weight: Float?
    abstract val padding: Padding
    abstract val cornerRadius: Float
    abstract val borderColor: Color

    @Generated
    @Serializable
    data class Default(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
    ) : NativeAdModel()

    private var borderWidth = 0f
}
