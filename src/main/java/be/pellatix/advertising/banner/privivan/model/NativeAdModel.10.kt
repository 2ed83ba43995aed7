package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {
    // Serialized ahead of each subtype's own properties
    val borderWidth: Float = 0f

    @Generated
    @Serializable
    @SerialName("label")
    class Label(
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
    ) : NativeAdModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            if (padding != other.padding) return false
            if (weight != other.weight) return false
            if (cornerRadius.compareTo(other.cornerRadius) != 0) return false
            if (borderColor != other.borderColor) return false
            if (textFormatAndroid != other.textFormatAndroid) return false
            if (textSize.compareTo(other.textSize) != 0) return false
            if (textColor != other.textColor) return false
            if (textFont != other.textFont) return false
            if (textFontWeight != other.textFontWeight) return false
            if (backgroundColor != other.backgroundColor) return false
            if (innerPadding != other.innerPadding) return false
            if (maxLines != other.maxLines) return false
            if (height != other.height) return false
            if (lineHeight != other.lineHeight) return false
            if (shadow != other.shadow) return false
            if (minimumTextSize != other.minimumTextSize) return false
            if (valueType != other.valueType) return false
            if (minimumScaleFactor.compareTo(other.minimumScaleFactor) != 0) return false
            if (uppercase != other.uppercase) return false

            return true
        }

        override fun hashCode(): Int {
            var result = padding.hashCode()
            result = 31 * result + (weight?.hashCode() ?: 0)
            result = 31 * result + cornerRadius.hashCode()
            result = 31 * result + borderColor.hashCode()
            result = 31 * result + textFormatAndroid.hashCode()
            result = 31 * result + textSize.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + (textFont?.hashCode() ?: 0)
            result = 31 * result + (textFontWeight?.hashCode() ?: 0)
            result = 31 * result + backgroundColor.hashCode()
            result = 31 * result + innerPadding.hashCode()
            result = 31 * result + maxLines
            result = 31 * result + (height?.hashCode() ?: 0)
            result = 31 * result + (lineHeight?.hashCode() ?: 0)
            result = 31 * result + (shadow?.hashCode() ?: 0)
            result = 31 * result + (minimumTextSize?.hashCode() ?: 0)
            result = 31 * result + valueType.hashCode()
            result = 31 * result + minimumScaleFactor.hashCode()
            result = 31 * result + (if (uppercase) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Label(padding=$padding, weight=$weight, cornerRadius=$cornerRadius, borderColor=$borderColor, textFormatAndroid=$textFormatAndroid, textSize=$textSize, textColor=$textColor, textFont=$textFont, textFontWeight=$textFontWeight, backgroundColor=$backgroundColor, innerPadding=$innerPadding, maxLines=$maxLines, height=$height, lineHeight=$lineHeight, shadow=$shadow, minimumTextSize=$minimumTextSize, valueType=$valueType, minimumScaleFactor=$minimumScaleFactor, uppercase=$uppercase)"
        }

    }

    @Generated
    @Serializable
    @SerialName("rate")
    class Rate(
        val padding: Padding,
        val layout: Layout,
        val height: Float,
        val scale: Int,
        val spacing: Float,
        val starUnselected: Image,
        val starSelected: Image,
    ) : NativeAdModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rate) return false

            if (padding != other.padding) return false
            if (layout != other.layout) return false
            if (height != other.height) return false
            if (scale != other.scale) return false
            if (spacing != other.spacing) return false
            if (starUnselected != other.starUnselected) return false
            if (starSelected != other.starSelected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = padding.hashCode()
            result = 31 * result + layout.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + scale
            result = 31 * result + spacing.hashCode()
            result = 31 * result + starUnselected.hashCode()
            result = 31 * result + starSelected.hashCode()
            return result
        }

        override fun toString(): String {
            return "Rate(padding=$padding, layout=$layout, height=$height, scale=$scale, spacing=$spacing, starUnselected=$starUnselected, starSelected=$starSelected)"
        }

    }

    @Generated
    @Serializable
    @SerialName("container")
    class Container(
        val padding: Padding,
        val items: List<NativeAdModel>,
        val backgroundColor: Color,
        val cornerRadius: Float,
        val borderColor: Color,
        val maxLines: Int?,
        val height: Int?,
        val weight: Float?,
    ) : NativeAdModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Container) return false

            if (padding != other.padding) return false
            if (items != other.items) return false
            if (backgroundColor != other.backgroundColor) return false
            if (cornerRadius != other.cornerRadius) return false
            if (borderColor != other.borderColor) return false
            if (maxLines != other.maxLines) return false
            if (height != other.height) return false
            if (weight != other.weight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = padding.hashCode()
            result = 31 * result + items.hashCode()
            result = 31 * result + backgroundColor.hashCode()
            result = 31 * result + cornerRadius.hashCode()
            result = 31 * result + borderColor.hashCode()
            result = 31 * result + (maxLines ?: 0)
            result = 31 * result + (height ?: 0)
            result = 31 * result + (weight?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Container(padding=$padding, items=$items, backgroundColor=$backgroundColor, cornerRadius=$cornerRadius, borderColor=$borderColor, maxLines=$maxLines, height=$height, weight=$weight)"
        }

    }

}
