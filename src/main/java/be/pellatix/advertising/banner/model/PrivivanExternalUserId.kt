/*
 * Pairs a user id source with its list of preferred ids, usable in Parcels and with kotlinx
 * serialization.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PrivivanExternalUserId(
    val userIdSource: String,
    val preferredUserId: List<String>,
) : Parcelable
