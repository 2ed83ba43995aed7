package be.pellatix.advertising.banner.privivan.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@Generated
@Suppress("RedundantVisibilityModifier", "VisibleForTests", "unused", "PropertyName", "RedundantNullableReturnType")
public sealed class NativeAdModel {
    @Generated
    @Serializable
    @SerialName("carousel")
    public class Carousel(

        public val padding: Padding,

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

}
