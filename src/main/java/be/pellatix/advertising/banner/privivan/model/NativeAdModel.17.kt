package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

	@Generated
	@SerialName("videoTimer")
	@Serializable
	data class VideoCountdown(

		val size: Size? = null,

		@SerialName("margin")
		val padding: Padding,
		val weight: Float? = null,
		val cornerRadius: Float,
		val borderColor: Color,
		val textFormatAndroid: String,
		@SerialName("fontSize")
		val textSize: Float,
		@SerialName("color")
		val textColor: Color,
		@SerialName("fontAndroid")
		val textFont: String? = null,
		@SerialName("fontWeight")
		val textFontWeight: Int? = null,
		val backgroundColor: Color,
		@SerialName("padding")
		val innerPadding: Padding,
		@SerialName("lineLimit")
		val maxLines: Int,
		val height: Int? = null,
		val lineHeight: Float? = null,
		val shadow: Shadow? = null,
		val minimumTextSize: Float? = null,
		val valueType: ValueType,
		val minimumScaleFactor: Float,
		val uppercase: Boolean,
		val showOn: List<ShowOnState>
	) : NativeAdModel()

}
