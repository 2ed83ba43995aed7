package be.pellatix.advertising.banner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a ConfigServiceAdConfig.Dfp from a Parcel. Reads must follow the exact order the writer
 * used, because moving one read shifts every later field.
 */
public final class DfpConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        UxConfig uxConfig;
        PerformanceConfig performanceConfig;
        HeaderBiddingConfig headerBiddingConfig;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        // Every list and map is prefixed by its element count, and a count of 0 gives an empty
        // collection. A negative count makes the ArrayList or LinkedHashMap constructor throw.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(Size.CREATOR.createFromParcel(parcel));
        }
        int readInt2 = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
        for (int i2 = 0; i2 != readInt2; i2++) {
            // The key is read before the value. A repeated key keeps the last value but stays at
            // its first insertion position.
            linkedHashMap.put(parcel.readString(), parcel.readString());
        }
        int readInt3 = parcel.readInt();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt3);
        for (int i3 = 0; i3 != readInt3; i3++) {
            linkedHashMap2.put(parcel.readString(), parcel.readString());
        }
        int readInt4 = parcel.readInt();
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt4);
        for (int i4 = 0; i4 != readInt4; i4++) {
            linkedHashMap3.put(parcel.readString(), parcel.readString());
        }
        // Each optional config has an int flag in front of it. 0 means null and nothing more is
        // read for that field; any other value means the object follows.
        if (parcel.readInt() == 0) {
            uxConfig = null;
        } else {
            uxConfig = (UxConfig) UxConfig.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() == 0) {
            performanceConfig = null;
        } else {
            performanceConfig = (PerformanceConfig) PerformanceConfig.CREATOR.createFromParcel(parcel);
        }
        // Same flag rule as the configs around it, written inline.
        AdTypeConfig adTypeConfig = (AdTypeConfig) (parcel.readInt() == 0 ? null : AdTypeConfig.CREATOR.createFromParcel(parcel));
        if (parcel.readInt() == 0) {
            headerBiddingConfig = null;
        } else {
            headerBiddingConfig = (HeaderBiddingConfig) HeaderBiddingConfig.CREATOR.createFromParcel(parcel);
        }
        int readInt5 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(readInt5);
        for (int i5 = 0; i5 != readInt5; i5++) {
            arrayList2.add(ClientSideConfigs.CREATOR.createFromParcel(parcel));
        }
        // The argument order here must match the Dfp constructor, not the parcel order alone.
        return new ConfigServiceAdConfig.Dfp(readString, arrayList, linkedHashMap, linkedHashMap2, linkedHashMap3, uxConfig, performanceConfig, adTypeConfig, headerBiddingConfig, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConfigServiceAdConfig.Dfp[i];
    }
}
