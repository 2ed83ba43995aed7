/*
 * Records which device identifiers may be added automatically, as three flags carried by
 * kotlinx.serialization or an Android Parcel.
 */
package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PrivivanAutomaticallyAddedDeviceIds(
    val aaid: Boolean = true,
    val idfa: Boolean = true,
    val idfv: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes each flag as an int, 1 or 0, in the order aaid, idfa, idfv.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (aaid) 1 else 0)
        dest.writeInt(if (idfa) 1 else 0)
        dest.writeInt(if (idfv) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivivanAutomaticallyAddedDeviceIds> =
            object : Parcelable.Creator<PrivivanAutomaticallyAddedDeviceIds> {
                // Reads the three ints back in the order they were written; any nonzero value
                // becomes true.
                override fun createFromParcel(parcel: Parcel) =
                    PrivivanAutomaticallyAddedDeviceIds(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<PrivivanAutomaticallyAddedDeviceIds>(size)
            }
    }
}
