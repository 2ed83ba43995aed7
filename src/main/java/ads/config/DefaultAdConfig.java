/*
 * Builds a fixed ad configuration with no arguments. Every instance creates its own AdUx,
 * AdPerformance and AdType from the same constant values and exposes the first two through the
 * AdConfig getters. Equality and hashing compare those three objects by value.
 */
package ads.config;

import base.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import settings.AdPerformance;
import settings.AdType;
import settings.AdUx;

public final class DefaultAdConfig extends AdConfig {

    public final AdUx adUx;
    public final AdPerformance adPerformance;
    public final AdType adType;

    public DefaultAdConfig() {
        super();
        // AdUx's constructor interprets these nineteen positional values, so their order must
        // match its parameters exactly.
        AdUx adUx = new AdUx(250, 250, true, false, false, true, false, 400, 50, false, true, "Advertentie", true, true, "Meer informatie", true, AdUx.DEFAULT, true, true);
        AdPerformance adPerformance = new AdPerformance(null);
        AdType adType = new AdType(true, false, false);
        this.adUx = adUx;
        this.adPerformance = adPerformance;
        this.adType = adType;
    }

    @Override
    public final AdPerformance getAdPerformance() {
        return this.adPerformance;
    }

    @Override
    public final AdUx getAdUx() {
        return this.adUx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdConfig)) {
            return false;
        }
        DefaultAdConfig defaultAdConfig = (DefaultAdConfig) obj;
        return Intrinsics.areEqual(this.adUx, defaultAdConfig.adUx) && Intrinsics.areEqual(this.adPerformance, defaultAdConfig.adPerformance) && Intrinsics.areEqual(this.adType, defaultAdConfig.adType);
    }

    public final int hashCode() {
        // Combines as (adUx*31 + adPerformance)*31 + adType; with hashes 1, 2 and 3 that is
        // (31+2)*31+3 = 1026.
        return this.adType.hashCode() + ((this.adPerformance.hashCode() + (this.adUx.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The printed label is "Disabled", not the class name.
        return "Disabled(adUx=" + this.adUx + ", adPerformance=" + this.adPerformance + ", adType=" + this.adType + ")";
    }
}
