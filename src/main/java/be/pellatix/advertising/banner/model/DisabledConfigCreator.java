package be.pellatix.advertising.banner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a ConfigServiceAdConfig.Disabled. Its only payload is a count followed by that many
 * ClientSideConfigs.
 */
public final class DisabledConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(ClientSideConfigs.CREATOR.createFromParcel(parcel));
        }
        return new ConfigServiceAdConfig.Disabled(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The returned array holds only nulls until the caller fills it.
        return new ConfigServiceAdConfig.Disabled[i];
    }
}
