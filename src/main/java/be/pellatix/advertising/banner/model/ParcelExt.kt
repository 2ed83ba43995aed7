package be.pellatix.advertising.banner.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator

/**
 * Optional values are written as a presence int (0 = null) followed by the value when present.
 */
internal fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

internal fun Parcel.readNullableFloat(): Float? = if (readInt() == 0) null else readFloat()

internal fun createSizeFromParcel(parcel: Parcel): Size = parcelableCreator<Size>().createFromParcel(parcel)
