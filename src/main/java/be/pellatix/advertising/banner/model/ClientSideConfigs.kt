/*
 * Holds client-side configuration as a list of condition groups plus a list of conditional
 * configs, serialisable with kotlinx.serialization and passable through an Android Parcel. Each
 * list goes into the Parcel as a count followed by its elements. CREATOR rebuilds both lists by
 * reading the same sequence back.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ClientSideConfigs(
    val conditions: List<List<Condition>>,
    val config: List<ConditionalConfig>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is the outer count, then each group's size followed by its Conditions; for
        // [[a, b], [c]] this writes 2, 2, a, b, 1, c.
        dest.writeInt(this.conditions.size)
        for (list in this.conditions) {
            dest.writeInt(list.size)
            for (condition in list) {
                dest.writeParcelable(condition, flags)
            }
        }
        dest.writeInt(this.config.size)
        for (conditionalConfig in this.config) {
            dest.writeParcelable(conditionalConfig, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClientSideConfigs> {
            // List(n) runs its builder for each index in order, so the nested reads consume the
            // Parcel in exactly the write order. Reading back a null element throws at the !!.
            override fun createFromParcel(parcel: Parcel) = ClientSideConfigs(
                List(parcel.readInt()) { List(parcel.readInt()) { parcel.readParcelable<Condition>(Condition::class.java.classLoader)!! } },
                List(parcel.readInt()) { parcel.readParcelable<ConditionalConfig>(ConditionalConfig::class.java.classLoader)!! }
            )
            override fun newArray(size: Int) = arrayOfNulls<ClientSideConfigs>(size)
        }
    }
}
