/*
 * Serializable config holding a required Int, a render mode, a transparency list and a data-to-pub
 * setting that defaults to SEND_TRANSPARENCY_DATA.
 */
package be.pellatix.advertising.banner.privivan.model


import kotlinx.serialization.Serializable

@Serializable
data class DSAConfig(
    val required: Int,
    val pubRender: DSAPubRender,
    val transparencyList: ArrayList<DSATransparency>,
    val dataToPub: DSADataToPub = DSADataToPub.SEND_TRANSPARENCY_DATA,
) {
    /**
     * Fixes required to 1 and leaves dataToPub at its default.
     */
    constructor(
        pubRender: DSAPubRender,
        transparencyList: ArrayList<DSATransparency>,
    ) : this(
        required = 1,
        pubRender = pubRender,
        transparencyList = transparencyList,
    )
}
