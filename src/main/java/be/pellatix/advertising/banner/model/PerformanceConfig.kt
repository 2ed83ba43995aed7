/*
 * Holds an optional memory threshold, null by default, that can be serialized or parcelled.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PerformanceConfig(
    val memoryThreshold: Float? = null
) : Parcelable
