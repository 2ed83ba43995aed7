/*
 * Holds optional from and to version strings; a bound left out when constructing or decoding stays
 * null.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Versions(
    val from: String? = null,
    val to: String? = null,
) : Parcelable
