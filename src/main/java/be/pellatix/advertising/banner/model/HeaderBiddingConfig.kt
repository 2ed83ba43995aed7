/*
 * Wraps optional Criteo header-bidding settings, which default to null when absent from serialized
 * input.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HeaderBiddingConfig(
    val criteo: CriteoHeaderBiddingConfig? = null
) : Parcelable
