package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.leadform.InputType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Styling of a native ad: border width, plus padding, weight, corner radius and border colour.
@Serializable
@Generated
sealed class NativeAdModel {

    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color
    // Serialized as the first element of every subtype
    open val borderWidth: Float = 0f

    @Serializable
    @SerialName("box")
    @Generated
    data class Box(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val height: Int? = null,
        val width: Int? = null,
        @SerialName("views") val nativeAdModels: List<NativeAdModel>
    ) : NativeAdModel()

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

    // Horizontally paged carousel of nested native ad models
    @Generated
    @Serializable
    @SerialName("carousel")
    data class Carousel(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val pageWidth: Int = 0,
        val pageSpacing: Int = 0,
        val sidePadding: Int = 0,
        val backgroundColor: Color = Color(),
        val indicator: CarouselIndicator? = null,
        @SerialName("views")
        val nativeAdModels: List<NativeAdModel>,
    ) : NativeAdModel() {
        @Generated
        @Serializable
        @SerialName("indicator")
        @JsonClassDiscriminator("style")
        public sealed class CarouselIndicator {

            public abstract val position: String?

            @Serializable
            @SerialName("progress")
            public data class Progress(
                public override val position: String? = null,
                public val padding: Padding = Padding(),
                public val activeColor: Color = Color(),
                public val inactiveColor: Color = Color(),
                public val activeHeight: Int = 0,
                public val inactiveHeight: Int = 0,
                public val spacing: Int = 0,
            ) : CarouselIndicator()

        }
    }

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

    @Generated
    @Serializable
    data class Default(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
    ) : NativeAdModel()

    @Serializable
    @Generated
    @SerialName("header")
    data class HeaderText(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val label: Label,
        val lineColor: Color = Color(),
    ) : NativeAdModel()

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

    @Generated
    @Serializable
    @SerialName("label")
    class Label(
        @SerialName("margin")
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0F,
        override val borderColor: Color = Color(),
        val textFormatAndroid: String = "%s",
        @SerialName("fontSize")
        val textSize: Float,
        @SerialName("color")
        val textColor: Color,
        @SerialName("fontAndroid")
        val textFont: String? = null,
        @SerialName("fontWeight")
        val textFontWeight: Int? = null,
        val backgroundColor: Color = Color(),
        @SerialName("padding")
        val innerPadding: Padding = Padding(),
        @SerialName("lineLimit")
        val maxLines: Int = Int.MAX_VALUE,
        val height: Int? = null,
        val lineHeight: Float? = null,
        val shadow: Shadow? = null,
        val minimumTextSize: Float? = null,
        val valueType: ValueType = ValueType.none,
        val minimumScaleFactor: Float = 0.0F,
        val uppercase: Boolean = false,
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
        override val padding: Padding,
        val layout: Layout,
        val height: Float,
        val scale: Int,
        val spacing: Float,
        val starUnselected: Image,
        val starSelected: Image,
    ) : NativeAdModel() {
        override val weight: Float? get() = null
        override val cornerRadius: Float get() = 0f
        override val borderColor: Color get() = Color.defaultColor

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
        override val padding: Padding,
        val items: List<NativeAdModel>,
        val backgroundColor: Color,
        override val cornerRadius: Float,
        override val borderColor: Color,
        val maxLines: Int?,
        val height: Int?,
        override val weight: Float?,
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

    @SerialName("line")
    @Generated
    @Serializable
    data class Line(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val lineColor: Color
    ) : NativeAdModel()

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

    @Generated
    @Serializable
    @SerialName("video")
    data class Video(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
    ) : NativeAdModel()

    // Countdown text and layout settings of a native ad, serialized under the "videoTimer" key.
    @Generated
    @Serializable
    @SerialName("videoTimer")
    data class VideoCountdown(
        val size: Size? = null,
        @SerialName("margin")
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val textFormatAndroid: String = "%s",
        @SerialName("fontSize")
        val textSize: Float = 14f,
        @SerialName("color")
        val textColor: Color = Color("#FFFFFF", "#FFFFFF"),
        @SerialName("fontAndroid")
        val textFont: String? = null,
        @SerialName("fontWeight")
        val textFontWeight: Int? = null,
        val backgroundColor: Color = Color(),
        @SerialName("padding")
        val innerPadding: Padding = Padding(),
        @SerialName("lineLimit")
        val maxLines: Int = Int.MAX_VALUE,
        val height: Int? = null,
        val lineHeight: Float? = null,
        val shadow: Shadow? = null,
        val minimumTextSize: Float? = null,
        val valueType: ValueType = ValueType.none,
        val minimumScaleFactor: Float = 0f,
        val uppercase: Boolean = false,
        val showOn: List<ShowOnState> = listOf()
    ) : NativeAdModel()

    @Serializable
    @SerialName("videoMute")
    @Generated
    public data class VideoMute(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val size: Size? = null,
        val showOn: List<ShowOnState> = emptyList(),
        val muteIcon: String? = null,
        val unmuteIcon: String? = null
    ) : NativeAdModel()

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

    /** A lead form shown in a bottom sheet, one page at a time. */
    @Generated
    @Serializable
    @SerialName("leadform")
    data class Leadform(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val pages: List<NativeAdModel>,
    ) : NativeAdModel()

    /** A text field of a lead form; its value is stored under [name]. */
    @Generated
    @Serializable
    @SerialName("leadformInput")
    data class LeadformInput(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val name: String,
        val placeholder: String = "",
        val inputType: InputType = InputType.TEXT,
        val textColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val innerPadding: Padding = Padding(),
        val lineCount: Int = 1,
        val validation: Validation? = null,
        val onError: OnError? = null,
    ) : NativeAdModel() {
        @Serializable
        data class Validation(
            val id: String? = null,
            val regex: String? = null,
            val required: Boolean? = null,
            val errorMessage: String? = null,
            val requiredMessage: String? = null,
        )

        @Serializable
        data class OnError(
            val borderColor: Color? = null,
            val color: Color? = null,
        )
    }

    /** A checkbox of a lead form; its value is stored under [name]. */
    @Generated
    @Serializable
    @SerialName("leadformCheckbox")
    data class LeadformCheckbox(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val name: String,
        val checked: Boolean = false,
        val validation: LeadformInput.Validation? = null,
        val onError: LeadformInput.OnError? = null,
    ) : NativeAdModel()

    /** The button that validates and submits a lead form. */
    @Generated
    @Serializable
    @SerialName("leadformSubmit")
    data class LeadformSubmit(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val backgroundColor: Color = Color(),
        val label: Label,
        val size: Size? = null,
    ) : NativeAdModel()

    /** Shows the validation error recorded under [errorId], styled by [label]. */
    @Generated
    @Serializable
    @SerialName("validationLabel")
    data class ValidationLabel(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        val errorId: String,
        val label: Label,
    ) : NativeAdModel()
}
