package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// This file shows part of the NativeAdModel class: its Column subtype. The
// members below are declared in other parts of the class and are used by the
// code here:
//   var borderWidth: Float
//   abstract val padding: Padding
//   abstract val weight: Float?
//   abstract val cornerRadius: Float
//   abstract val borderColor: Color
@Generated
@Serializable
sealed class NativeAdModel {

    @Generated
    @Serializable
    @SerialName("column")
    data class Column(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val height: Int? = null,
        val width: Int? = null,
        @SerialName("views")
        val nativeAdModels: List<NativeAdModel>
    ) :
        NativeAdModel()

}
