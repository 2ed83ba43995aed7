/*
 * Describes the ad configurations a config service can return, with one subclass per ad source.
 * Each subclass can be chosen by its serial name when decoded with kotlinx.serialization, and can
 * be passed as an Android Parcelable. Writing and reading are hand-written in matching pairs:
 * writeToParcel emits fields in a fixed order, and each companion CREATOR reads them back in
 * exactly that order, so adding, removing or reordering a field on one side must be mirrored on
 * the other. Optional nested objects are preceded by an int presence flag, and maps and lists by
 * their size.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.model.PrivivanAutomaticallyAddedDeviceIds
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName on each subclass is the value a polymorphic decoder matches to pick that
 * subclass, so changing a name changes which input maps to it.
 */
@Serializable
sealed class ConfigServiceAdConfig : Parcelable {

    /**
     * Declared on the parent so code holding any subclass can read it. Every subclass defaults it
     * to an empty list and parcels it last, as a count followed by each entry, which is read back
     * through ClientSideConfigs.CREATOR.
     */
    abstract val clientSideConfigs: List<ClientSideConfigs>

    /**
     * adUnitAndroid and sizes have no defaults, so kotlinx.serialization treats them as required
     * input. The remaining properties fall back to their defaults when absent.
     */
    @Serializable
    @SerialName("dfp")
    data class Dfp(
        val adUnitAndroid: String,
        val sizes: List<Size>,
        val targeting: Map<String, String?> = emptyMap(),
        val targetingAndroid: Map<String, String?> = emptyMap(),
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        val adType: AdTypeConfig? = null,
        val headerBidding: HeaderBiddingConfig? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
    ) : ConfigServiceAdConfig() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dfp> = object : Parcelable.Creator<Dfp> {
                // Reads fields in the order writeToParcel wrote them. For a map, (1..n).associate
                // over a count of 0 is the empty range 1..0 and yields an empty map. A count of 2
                // reads key, value, key, value. Keys are unwrapped with !! because a written key
                // is never null, while targeting values may come back as null.
                override fun createFromParcel(parcel: Parcel): Dfp {
                    return Dfp(
                        adUnitAndroid = parcel.readString()!!,
                        sizes = List(parcel.readInt()) { createSizeFromParcel(parcel) },
                        targeting = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString() },
                        targetingAndroid = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString() },
                        deviceTargetingMappings = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString()!! },
                        ux = if (parcel.readInt() == 0) null else UxConfig.CREATOR.createFromParcel(parcel),
                        performance = if (parcel.readInt() == 0) null else parcelableCreator<PerformanceConfig>().createFromParcel(parcel),
                        adType = if (parcel.readInt() == 0) null else AdTypeConfig.CREATOR.createFromParcel(parcel),
                        headerBidding = if (parcel.readInt() == 0) null else parcelableCreator<HeaderBiddingConfig>().createFromParcel(parcel),
                        clientSideConfigs = List(parcel.readInt()) { ClientSideConfigs.CREATOR.createFromParcel(parcel) }
                    )
                }

                // Part of the Parcelable.Creator contract; the array holds nulls until filled by
                // the caller.
                override fun newArray(size: Int): Array<Dfp?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Zero signals that the parcel contents carry no file descriptors.
        override fun describeContents(): Int = 0

        // Order written: adUnitAndroid, sizes, the three maps, the four flagged optionals, then
        // clientSideConfigs. createSizeFromParcel must consume exactly what Size.writeToParcel
        // produces here.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.adUnitAndroid)
            parcel.writeInt(this.sizes.size)
            this.sizes.forEach { it.writeToParcel(parcel, flags) }
            // Each map is laid out as size, then key and value per entry. For example, {"a" to
            // "1", "b" to null} becomes 2, "a", "1", "b", null. writeString accepts the null
            // value, and readString returns it as null.
            parcel.writeInt(this.targeting.size)
            this.targeting.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
            parcel.writeInt(this.targetingAndroid.size)
            this.targetingAndroid.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
            parcel.writeInt(this.deviceTargetingMappings.size)
            this.deviceTargetingMappings.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
            // A 0 flag means null; a 1 is followed by the nested object's own data. The reader
            // only compares against 0, so any nonzero flag would be treated as present.
            if (ux == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                ux.writeToParcel(parcel, flags)
            }
            if (performance == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                performance.writeToParcel(parcel, flags)
            }
            if (adType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                adType.writeToParcel(parcel, flags)
            }
            if (headerBidding == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                headerBidding.writeToParcel(parcel, flags)
            }
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * slotName, inventoryCodeAndroid and sizes have no defaults and are required when decoding.
     * automaticallyAddedDeviceIds defaults to an instance built with three true arguments.
     */
    @Serializable
    @SerialName("privivan")
    data class Privivan(
        val memberId: Float? = null,
        val slotName: String,
        val inventoryCodeAndroid: String,
        val sizes: List<Size>,
        val targeting: Map<String, String?> = emptyMap(),
        val targetingAndroid: Map<String, String?> = emptyMap(),
        val targetingArrayKeys: List<String> = emptyList(),
        val targetingFilterKeysAndroid: List<String>? = null,
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val nativeAdConfig: NativeAdConfig? = null,
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        val adType: AdTypeConfig? = null,
        val headerBidding: HeaderBiddingConfig? = null,
        val automaticallyAddedDeviceIds: PrivivanAutomaticallyAddedDeviceIds = PrivivanAutomaticallyAddedDeviceIds(true, true, true),
        val preferredPublisherId: List<String> = emptyList(),
        val externalUserIds: List<PrivivanExternalUserId> = emptyList(),
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
    ) : ConfigServiceAdConfig() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Privivan> = object : Parcelable.Creator<Privivan> {
                // Mirrors Privivan.writeToParcel field by field. The memberId flag is compared
                // with 1, matching the 1 the writer emits before the float. targetingArrayKeys and
                // preferredPublisherId use !! because the writer always passes non-null lists.
                // targetingFilterKeysAndroid may be null: writeStringList(null) records a -1
                // length, which createStringArrayList turns back into null. Lists read this way
                // come back as ArrayList instances.
                override fun createFromParcel(parcel: Parcel): Privivan {
                    return Privivan(
                        memberId = if (parcel.readInt() == 1) parcel.readFloat() else null,
                        slotName = parcel.readString()!!,
                        inventoryCodeAndroid = parcel.readString()!!,
                        sizes = List(parcel.readInt()) { createSizeFromParcel(parcel) },
                        targeting = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString() },
                        targetingAndroid = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString() },
                        targetingArrayKeys = parcel.createStringArrayList()!!,
                        targetingFilterKeysAndroid = parcel.createStringArrayList(),
                        deviceTargetingMappings = (1..parcel.readInt()).associate { parcel.readString()!! to parcel.readString()!! },
                        nativeAdConfig = if (parcel.readInt() == 0) null else parcelableCreator<NativeAdConfig>().createFromParcel(
                            parcel
                        ),
                        ux = if (parcel.readInt() == 0) null else UxConfig.CREATOR.createFromParcel(
                            parcel
                        ),
                        performance = if (parcel.readInt() == 0) null else parcelableCreator<PerformanceConfig>().createFromParcel(
                            parcel
                        ),
                        adType = if (parcel.readInt() == 0) null else AdTypeConfig.CREATOR.createFromParcel(
                            parcel
                        ),
                        headerBidding = if (parcel.readInt() == 0) null else parcelableCreator<HeaderBiddingConfig>().createFromParcel(
                            parcel
                        ),
                        automaticallyAddedDeviceIds = parcel.readParcelable(PrivivanAutomaticallyAddedDeviceIds::class.java.classLoader)!!,
                        preferredPublisherId = parcel.createStringArrayList()!!,
                        externalUserIds = (1..parcel.readInt()).map {
                            // Runs once per index in 1..count. A count of 0 gives an empty range
                            // and an empty list, and each pass consumes one PrivivanExternalUserId
                            // written by its own writeToParcel.
                            parcelableCreator<PrivivanExternalUserId>().createFromParcel(
                                parcel
                            )
                        },
                        clientSideConfigs = List(parcel.readInt()) { ClientSideConfigs.CREATOR.createFromParcel(parcel) },

                        )
                }

                // Part of the Parcelable.Creator contract; the array holds nulls until filled by
                // the caller.
                override fun newArray(size: Int): Array<Privivan?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Zero signals that the parcel contents carry no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Inside with(parcel), bare calls such as writeInt go to the parcel. The explicit
         * parcel.writeInt calls further down target the same object.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // memberId is written as a presence int followed by the float only when set, so a null
            // member id costs just the flag.
            if (memberId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(memberId)
            }
            writeString(slotName)
            writeString(inventoryCodeAndroid)
            writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(parcel, flags) }
            writeInt(targeting.size)
            targeting.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeInt(targetingAndroid.size)
            targetingAndroid.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            // Unlike the maps, these lists use writeStringList, which stores the length and
            // entries itself and stores null as -1. They must be read with createStringArrayList,
            // not with a size-prefixed loop.
            writeStringList(targetingArrayKeys)
            writeStringList(targetingFilterKeysAndroid)
            writeInt(deviceTargetingMappings.size)
            deviceTargetingMappings.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            // Same 0/1 presence flag scheme as the other optionals, read back through
            // parcelableCreator for NativeAdConfig.
            if (nativeAdConfig == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                nativeAdConfig.writeToParcel(parcel, flags)
            }
            if (ux == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                ux.writeToParcel(parcel, flags)
            }
            if (performance == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                performance.writeToParcel(parcel, flags)
            }
            if (adType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                adType.writeToParcel(parcel, flags)
            }
            if (headerBidding == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                headerBidding.writeToParcel(parcel, flags)
            }
            // writeParcelable stores the class name before the contents, so readParcelable can
            // locate the creator through the supplied class loader. The property is non-null,
            // which justifies the !! on read.
            writeParcelable(automaticallyAddedDeviceIds, flags)
            writeStringList(preferredPublisherId)
            // Written as count then entries because the reader maps over 1..count rather than
            // using a typed list helper.
            writeInt(externalUserIds.size)
            externalUserIds.forEach { it.writeToParcel(parcel, flags) }
            writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * contentUrl is the only required property; validationMode defaults to false.
     */
    @Serializable
    @SerialName("teads")
    data class Teads(
        val contentUrl: String,
        val validationMode: Boolean = false,
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        val adType: AdTypeConfig? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
    ) : ConfigServiceAdConfig() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Teads> = object : Parcelable.Creator<Teads> {
                override fun createFromParcel(parcel: Parcel): Teads {
                    // Reads contentUrl, validationMode, three flagged optionals, then
                    // clientSideConfigs. This is Dfp's order minus the Dfp-only fields, with
                    // validationMode inserted after the URL.
                    return Teads(
                        contentUrl = parcel.readString()!!,
                        validationMode = parcel.readInt() != 0,
                        ux = if (parcel.readInt() == 0) null else UxConfig.CREATOR.createFromParcel(parcel),
                        performance = if (parcel.readInt() == 0) null else parcelableCreator<PerformanceConfig>().createFromParcel(
                            parcel
                        ),
                        adType = if (parcel.readInt() == 0) null else AdTypeConfig.CREATOR.createFromParcel(
                            parcel
                        ),

                        clientSideConfigs = List(parcel.readInt()) { ClientSideConfigs.CREATOR.createFromParcel(parcel) }
                    )
                }

                override fun newArray(size: Int): Array<Teads?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.contentUrl)
            // The Boolean travels as an int. The reader treats any nonzero value as true, so 1 and
            // 0 round-trip to true and false.
            parcel.writeInt(if (this.validationMode) 1 else 0)
            if (ux == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                ux.writeToParcel(parcel, flags)
            }
            if (performance == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                performance.writeToParcel(parcel, flags)
            }
            if (adType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                adType.writeToParcel(parcel, flags)
            }
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Carries nothing but clientSideConfigs, so its parcel is just that count and the entries.
     */
    @Serializable
    @SerialName("disabled")
    data class Disabled(
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
    ) : ConfigServiceAdConfig() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Disabled> = object : Parcelable.Creator<Disabled> {
                // Reads the single count-prefixed list written by writeToParcel below.
                override fun createFromParcel(parcel: Parcel): Disabled {
                    return Disabled(
                        clientSideConfigs = List(parcel.readInt()) { ClientSideConfigs.CREATOR.createFromParcel(parcel) }
                    )
                }

                override fun newArray(size: Int): Array<Disabled?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0
        /**
         * The whole payload is the client-side config list. Any field added to Disabled must be
         * written here and read in the same position in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * An Open Measurement verified web creative, loaded from creativeUrl.
     */
    @Serializable
    @SerialName("omsdk")
    data class OmSdk(
        val creativeUrl: String,
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        val adType: AdTypeConfig? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
    ) : ConfigServiceAdConfig() {
        /**
         * Required as a static field for Android to unparcel OmSdk by class.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OmSdk> = object : Parcelable.Creator<OmSdk> {
                // Reads creativeUrl, three flagged optionals, then the client-side list, in the
                // order writeToParcel emits them. creativeUrl uses !! because the writer never
                // passes null for it.
                override fun createFromParcel(parcel: Parcel): OmSdk = OmSdk(
                    creativeUrl = parcel.readString()!!,
                    ux = if (parcel.readInt() == 0) null else UxConfig.CREATOR.createFromParcel(parcel),
                    performance = if (parcel.readInt() == 0) null else parcelableCreator<PerformanceConfig>().createFromParcel(parcel),
                    adType = if (parcel.readInt() == 0) null else AdTypeConfig.CREATOR.createFromParcel(parcel),
                    clientSideConfigs = List(parcel.readInt()) { ClientSideConfigs.CREATOR.createFromParcel(parcel) }
                )

                // Part of the Parcelable.Creator contract; the array holds nulls until filled by
                // the caller.
                override fun newArray(size: Int): Array<OmSdk?> = arrayOfNulls(size)
            }
        }

        /**
         * Zero signals that the parcel contents carry no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Layout matches Teads without the validationMode int: URL string, ux, performance and
         * adType each behind a 0/1 flag, then clientSideConfigs as count plus entries.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(creativeUrl)
            if (ux == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                ux.writeToParcel(parcel, flags)
            }
            if (performance == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                performance.writeToParcel(parcel, flags)
            }
            if (adType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                adType.writeToParcel(parcel, flags)
            }
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
