/*
 * An info field that always reports the same fixed version string. The stored provider affects
 * only equality, hashing and printing.
 */
package ads.config;

import kotlin.jvm.internal.Intrinsics;
import be.pellatix.advertising.banner.builder.util.SdkVersionProvider;

public final class SdkInfoField extends InfoField {
    public final SdkVersionProvider sdkVersionProvider;

    public SdkInfoField(SdkVersionProvider sdkVersionProvider) {
        this.sdkVersionProvider = sdkVersionProvider;
    }

    @Override
    public final String getValue() {
        // The literal is returned as is and never read from sdkVersionProvider, so changing the
        // reported string means editing this line.
        return "9.0.6";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SdkInfoField) && Intrinsics.areEqual(this.sdkVersionProvider, ((SdkInfoField) obj).sdkVersionProvider);
    }

    public final int hashCode() {
        return this.sdkVersionProvider.hashCode();
    }

    public final String toString() {
        return "SdkInfo(sdkVersionProvider=" + this.sdkVersionProvider + ")";
    }
}
