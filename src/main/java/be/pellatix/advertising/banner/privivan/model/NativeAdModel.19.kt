package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
public sealed class NativeAdModel {
    private var borderWidth: Float = 0F

    @Generated
    @Serializable
    @SerialName("videoPlayPause")
    public data class VideoPlayPause(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0F,
        override val borderColor: Color = Color(),
        public val size: Size? = null,
        public val showOn: List<ShowOnState> = emptyList(),
        public val playIcon: String? = null,
        public val pauseIcon: String? = null,
    ) : NativeAdModel()
}
