package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
internal sealed class NativeAdModel{
    /**
     * A row model from the native json layout.
     *
     * @property backgroundColor Background color of the row
     * @property height Height of the row (default=null)
     * @property width Width of the row (default=null)
     * @property nativeAdModels Nested/child native models of this layout [NativeAdModel],
     * serialized under the "views" key.
     */
    @Generated
    @Serializable
    @SerialName("row")
    data class Row(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0F,
        override val borderColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val height: Int?= null,
        val width: Int?= null,
        @SerialName("views")
        val nativeAdModels: List<NativeAdModel>
    ) : NativeAdModel()

}
