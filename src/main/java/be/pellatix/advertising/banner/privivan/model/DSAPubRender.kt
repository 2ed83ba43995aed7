/*
 * Serialized as its code written as a string: "0" reads as NO_RENDER, "2" as RENDER.
 */
package be.pellatix.advertising.banner.privivan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DSAPubRender(val code: Int) {
    @SerialName("0")
    NO_RENDER(0),
    @SerialName("1")
    RENDER_DEPENDING_AD_RENDER(1),
    @SerialName("2")
    RENDER(2);
}
