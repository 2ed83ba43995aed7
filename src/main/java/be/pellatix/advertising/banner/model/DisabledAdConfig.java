/*
 * Value holder for the UX, performance and type settings of an ad config that implements
 * AdConfigModel, exposing each part through its getter. It uses the AdUx, AdPerformance and AdType
 * types from the base model package, not the settings package used by the ads.config classes.
 * Equality compares the three parts by value, and the hash folds them with factor 31.
 */
package be.pellatix.advertising.banner.model;

import be.pellatix.advertising.banner.base.AdConfigModel;
import be.pellatix.advertising.banner.base.model.AdPerformance;
import be.pellatix.advertising.banner.base.model.AdType;
import be.pellatix.advertising.banner.base.model.AdUx;
import kotlin.jvm.internal.Intrinsics;

/**
 * The config of a slot whose provider is disabled. All three fields are null-checked, so equals
 * and hashCode never see null.
 */
public final class DisabledAdConfig implements AdConfigModel {
    public final AdUx adUx;
    public final AdPerformance adPerformance;
    public final AdType adType;

    public DisabledAdConfig(AdUx adUx, AdPerformance adPerformance, AdType adType) {
        Intrinsics.checkNotNullParameter(adUx, "adUx");
        Intrinsics.checkNotNullParameter(adPerformance, "adPerformance");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.adUx = adUx;
        this.adPerformance = adPerformance;
        this.adType = adType;
    }

    @Override
    public AdUx getAdUx() {
        return adUx;
    }

    @Override
    public AdPerformance getAdPerformance() {
        return adPerformance;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisabledAdConfig)) return false;
        DisabledAdConfig that = (DisabledAdConfig) o;
        return Intrinsics.areEqual(adUx, that.adUx)
            && Intrinsics.areEqual(adPerformance, that.adPerformance)
            && Intrinsics.areEqual(adType, that.adType);
    }

    @Override
    public int hashCode() {
        // Computed as (adUx*31 + adPerformance)*31 + adType; hashes 1, 2 and 3 give 1026, the same
        // shape as DefaultAdConfig's hash.
        return adType.hashCode() + (((adUx.hashCode() * 31) + adPerformance.hashCode()) * 31);
    }

    @Override
    public String toString() {
        // Printed with the full class name as its label.
        return "DisabledAdConfig(adUx=" + adUx + ", adPerformance=" + adPerformance + ", adType=" + adType + ")";
    }
}
