/*
 * Carries three optional ad-format switches, for banner, native and video ads, that
 * kotlinx.serialization can encode and an Android Parcel can carry. writeToParcel and CREATOR must
 * handle the fields in the same order (banner, native, then video) so each value returns to its
 * own field.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AdTypeConfig(
    val banner: Boolean? = null,
    val native: Boolean? = null,
    val video: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable flag is written as a presence int: 0 for null, otherwise 1 followed by the
        // value as 1 or 0. For example, banner = false writes 1, 0, while banner = null writes
        // only 0.
        if (this.banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.banner) 1 else 0)
        }
        if (this.native == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.native) 1 else 0)
        }
        if (this.video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.video) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdTypeConfig> {
            // Constructor arguments are evaluated left to right, so the three reads match the
            // banner, native, video write order.
            override fun createFromParcel(parcel: Parcel) =
                AdTypeConfig(parcel.readNullableBoolean(), parcel.readNullableBoolean(), parcel.readNullableBoolean())
            override fun newArray(size: Int) = arrayOfNulls<AdTypeConfig>(size)
        }
    }
}
