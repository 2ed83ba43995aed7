/*
 * Rebuilds a ConfigServiceAdConfig.Disabled from a Parcel that carries only a count followed by
 * that many ClientSideConfigs, each read by its own CREATOR. newArray gives a Disabled array of
 * null slots.
 */
package be.pellatix.advertising.banner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DisabledConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A count of zero yields an empty list.
        int clientSideConfigCount = parcel.readInt();
        ArrayList clientSideConfigs = new ArrayList(clientSideConfigCount);
        for (int i = 0; i != clientSideConfigCount; i++) {
            clientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(parcel));
        }
        return new ConfigServiceAdConfig.Disabled(clientSideConfigs);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConfigServiceAdConfig.Disabled[size];
    }
}
