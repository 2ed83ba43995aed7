package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {
    private var borderWidth: Float = 0f

    abstract val padding: Padding

    abstract val weight: Float?

    abstract val cornerRadius: Float

    abstract val borderColor: Color

    @Generated
    @SerialName("image")
    @Serializable
    data class Image(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val contentMode: ContentMode = ContentMode.fit,
        val valueType: ValueType = ValueType.none,
        val backgroundColor: Color = Color(),
        val size: Size? = null,
        val assetRefAndroid: String? = null,
    ) : NativeAdModel()
}
