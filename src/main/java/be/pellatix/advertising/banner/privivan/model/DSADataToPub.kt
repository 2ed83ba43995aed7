/*
 * Serialized as the string of each entry's code, so "1" in JSON reads as OPTIONAL.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DSADataToPub(val code: Int) {
    @SerialName("0")
    DO_NOT_SEND(0),
    @SerialName("1")
    OPTIONAL(1),
    @SerialName("2")
    SEND_TRANSPARENCY_DATA(2);
}
