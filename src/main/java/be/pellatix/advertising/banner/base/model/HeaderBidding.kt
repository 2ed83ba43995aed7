package be.pellatix.advertising.banner.base.model

import be.pellatix.advertising.banner.base.Size

data class HeaderBidding(val criteo: CriteoHeaderBidding? = null)

/**
 * A null placement id falls back to the slot's own ad unit or inventory code.
 */
data class CriteoHeaderBidding(
    val placementIdAndroid: String? = null,
    val sizes: List<Size>? = null
) {
    companion object {
        val defaultSizes = listOf(Size(320, 50), Size(300, 250))
    }
}
