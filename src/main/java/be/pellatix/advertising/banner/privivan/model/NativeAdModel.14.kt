package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Generated
internal sealed class NativeAdModel {
    abstract val padding: Padding
    abstract val weight: Float?
    var borderWidth: Float = 0f
    abstract var cornerRadius: Float
    abstract val borderColor: Color

    /**
     * A spacer model.
     *
     * @property padding The padding.
     */
    @Serializable
    @SerialName("spacer")
    data class Space(
        override val padding: Padding = Padding(),
    ) : NativeAdModel() {
        override var weight: Float? = null

        /** The corner radius of the view */
        override var cornerRadius: Float = 0f

        override val borderColor: Color = Color()

        /** The background color of the spacer. */
        val backgroundColor: Color = Color()
    }
}
