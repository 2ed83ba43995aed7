/*
 * Holds a set of optional settings, each defaulting to null, and makes them readable by
 * kotlinx.serialization and transportable as an Android Parcelable. writeToParcel writes every
 * property in constructor order. CREATOR.createFromParcel rebuilds the object by reading the
 * values back positionally in that same order, so the two methods must always change together.
 * Nullable numbers and booleans carry an explicit presence marker. Strings rely on Parcel's own
 * null handling.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization fills any key missing from the input with the null default,
 * so a partial config still decodes and unset options stay distinguishable from explicit false or
 * zero.
 */
@Serializable
data class UxConfig(
    val minimumContainerHeight: Float? = null,
    val defaultContainerHeight: Float? = null,
    val shouldCollapse: Boolean? = null,
    val showAdvertisementLabel: Boolean? = null,
    val hideAdvertisementLabelNativeAds: Boolean? = null,
    val showLoadingLabel: Boolean? = null,
    val lazyLoadingEnabled: Boolean? = null,
    val lazyLoadingThreshold: Float? = null,
    val lazyLoadingThresholdUp: Float? = null,
    val showVideoTopBar: Boolean? = null,
    val showVideoAdText: Boolean? = null,
    val videoAdText: String? = null,
    val showVideoFullScreenControl: Boolean? = null,
    val showVideoLearnMoreControl: Boolean? = null,
    val videoLearnMoreText: String? = null,
    val showVideoVolumeControl: Boolean? = null,
    val openAdBehaviorAndroid: String? = null,
    val videoAutoPlays: Boolean? = null,
    val videoStartsMuted: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Float or Boolean is written as an int flag, 0 for null and 1 for present,
     * followed by the value only when present. Booleans are stored as ints. For example,
     * shouldCollapse = false writes 1 then 0, true writes 1 then 1, and null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.minimumContainerHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.minimumContainerHeight)
        }
        if (this.defaultContainerHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.defaultContainerHeight)
        }
        if (this.shouldCollapse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.shouldCollapse) 1 else 0)
        }
        if (this.showAdvertisementLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showAdvertisementLabel) 1 else 0)
        }
        if (this.hideAdvertisementLabelNativeAds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.hideAdvertisementLabelNativeAds) 1 else 0)
        }
        if (this.showLoadingLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showLoadingLabel) 1 else 0)
        }
        if (this.lazyLoadingEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.lazyLoadingEnabled) 1 else 0)
        }
        if (this.lazyLoadingThreshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.lazyLoadingThreshold)
        }
        if (this.lazyLoadingThresholdUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.lazyLoadingThresholdUp)
        }
        if (this.showVideoTopBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showVideoTopBar) 1 else 0)
        }
        if (this.showVideoAdText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showVideoAdText) 1 else 0)
        }
        // Strings use writeString, which records null by itself, so no presence flag precedes
        // them. The reader must call readString at exactly this position.
        dest.writeString(this.videoAdText)
        if (this.showVideoFullScreenControl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showVideoFullScreenControl) 1 else 0)
        }
        if (this.showVideoLearnMoreControl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showVideoLearnMoreControl) 1 else 0)
        }
        // This is the second plain string slot, between the flag-prefixed
        // showVideoLearnMoreControl and showVideoVolumeControl entries.
        dest.writeString(this.videoLearnMoreText)
        if (this.showVideoVolumeControl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showVideoVolumeControl) 1 else 0)
        }
        // This is the third plain string slot, followed by the last two flag-prefixed booleans.
        dest.writeString(this.openAdBehaviorAndroid)
        if (this.videoAutoPlays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.videoAutoPlays) 1 else 0)
        }
        if (this.videoStartsMuted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.videoStartsMuted) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxConfig> = object : Parcelable.Creator<UxConfig> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are positional and must follow writeToParcel's write order exactly. If
                // a property is added or reordered without the same change there, every later
                // value is read from the wrong offset.
                UxConfig(
                    readNullableFloat(), readNullableFloat(), readNullableBoolean(), readNullableBoolean(),
                    readNullableBoolean(), readNullableBoolean(), readNullableBoolean(), readNullableFloat(),
                    readNullableFloat(), readNullableBoolean(), readNullableBoolean(), readString(),
                    readNullableBoolean(), readNullableBoolean(), readString(), readNullableBoolean(), readString(),
                    readNullableBoolean(), readNullableBoolean()
                )
            }
            // Returns an array of the requested size filled with nulls, as Parcel expects when
            // unpacking arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<UxConfig>(size)
        }
    }
}
