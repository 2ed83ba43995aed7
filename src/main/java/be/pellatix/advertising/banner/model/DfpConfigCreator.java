/*
 * Rebuilds a ConfigServiceAdConfig.Dfp from a Parcel by reading its values back in one fixed
 * sequence. That sequence is an ad unit string, a counted list of sizes, three counted string
 * maps, four optional sub-configs and a counted list of client-side configs. Nested objects are
 * read through their own CREATOR, so each one consumes its part of the same parcel. The sequence
 * must match the order in which the data was written, or every later read is shifted.
 */
package be.pellatix.advertising.banner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DfpConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        UxConfig uxConfig;
        PerformanceConfig performanceConfig;
        HeaderBiddingConfig headerBiddingConfig;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String adUnitAndroid = parcel.readString();
        // Each collection is preceded by its element count. A count of zero yields an empty
        // collection, and a negative count makes the ArrayList or LinkedHashMap constructor throw
        // IllegalArgumentException before the loop runs.
        int sizeCount = parcel.readInt();
        ArrayList sizes = new ArrayList(sizeCount);
        for (int i = 0; i != sizeCount; i++) {
            sizes.add(Size.CREATOR.createFromParcel(parcel));
        }
        int targetingCount = parcel.readInt();
        // LinkedHashMap keeps entries in parcel order, key read before value. If a key appears
        // twice, the later value replaces the earlier one.
        LinkedHashMap targeting = new LinkedHashMap(targetingCount);
        for (int i = 0; i != targetingCount; i++) {
            targeting.put(parcel.readString(), parcel.readString());
        }
        int targetingAndroidCount = parcel.readInt();
        LinkedHashMap targetingAndroid = new LinkedHashMap(targetingAndroidCount);
        for (int i = 0; i != targetingAndroidCount; i++) {
            targetingAndroid.put(parcel.readString(), parcel.readString());
        }
        int mappingCount = parcel.readInt();
        LinkedHashMap deviceTargetingMappings = new LinkedHashMap(mappingCount);
        for (int i = 0; i != mappingCount; i++) {
            deviceTargetingMappings.put(parcel.readString(), parcel.readString());
        }
        // An int flag precedes each optional sub-config: 0 gives null and nothing more is read for
        // it, while any other value means the object's data follows.
        if (parcel.readInt() == 0) {
            uxConfig = null;
        } else {
            uxConfig = UxConfig.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() == 0) {
            performanceConfig = null;
        } else {
            performanceConfig = PerformanceConfig.CREATOR.createFromParcel(parcel);
        }
        AdTypeConfig adTypeConfig = parcel.readInt() == 0 ? null : AdTypeConfig.CREATOR.createFromParcel(parcel);
        if (parcel.readInt() == 0) {
            headerBiddingConfig = null;
        } else {
            headerBiddingConfig = HeaderBiddingConfig.CREATOR.createFromParcel(parcel);
        }
        int clientSideConfigCount = parcel.readInt();
        ArrayList clientSideConfigs = new ArrayList(clientSideConfigCount);
        for (int i = 0; i != clientSideConfigCount; i++) {
            clientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(parcel));
        }
        return new ConfigServiceAdConfig.Dfp(adUnitAndroid, sizes, targeting, targetingAndroid, deviceTargetingMappings, uxConfig, performanceConfig, adTypeConfig, headerBiddingConfig, clientSideConfigs);
    }

    /**
     * Returns an array of the given length with every slot null, typed as Dfp rather than Object.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConfigServiceAdConfig.Dfp[size];
    }
}
