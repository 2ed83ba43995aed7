package be.pellatix.advertising.banner.leadform

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
enum class InputType {

    @SerialName("email")
    EMAIL,

    @SerialName("phone")
    PHONE,

    @SerialName("name")
    NAME,

    @SerialName("age")
    AGE,

    @SerialName("text")
    TEXT,
}
