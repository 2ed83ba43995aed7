/*
 * Holds a float width and height, usable in Parcels and with kotlinx serialization.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Size(
    val width: Float,
    val height: Float,
) : Parcelable
