/*
 * Holds the immutable settings for one ad slot of the Dfp kind: ad unit, sizes, consent data,
 * targeting, device targeting mappings, header bidding, and the shared UX, performance and type
 * settings. The constructor only stores references, null-checking just adUnit and
 * deviceTargetingMappings. The AdConfig getters expose the UX and performance parts. Equality and
 * hashing cover all ten fields, so two configs built from equal parts behave as the same map key.
 */
package ads.config;

import base.AdConfig;
import be.pellatix.advertising.banner.base.model.Consents;
import kotlin.jvm.internal.Intrinsics;
import settings.AdPerformance;
import settings.AdType;
import settings.AdUx;
import settings.HeaderBidding;
import targeting.Targeting;
import util.HashHelper;

import java.util.ArrayList;
import java.util.Map;

public final class DfpAdConfig extends AdConfig {

    public final String adUnit;
    public final ArrayList sizes;
    /**
     * May be null: equals compares it null-safely and hashCode counts it as 0.
     */
    public final String gdprConsent;
    /**
     * Also nullable, and handled the same way as gdprConsent.
     */
    public final Consents consents;
    public final Targeting targeting;
    public final Map deviceTargetingMappings;
    public final HeaderBidding headerBidding;
    public final AdUx adUx;
    public final AdPerformance adPerformance;
    public final AdType adType;

    public DfpAdConfig(String adUnit, ArrayList sizes, String gdprConsent, Consents consents, Targeting targeting, Map deviceTargetingMappings, HeaderBidding headerBidding, AdUx adUx, AdPerformance adPerformance, AdType adType) {
        super();
        // Only these two are checked. sizes, targeting, headerBidding, adUx, adPerformance and
        // adType are dereferenced in equals and hashCode, so a null for any of them makes those
        // methods throw NullPointerException.
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(deviceTargetingMappings, "deviceTargetingMappings");
        this.adUnit = adUnit;
        this.sizes = sizes;
        this.gdprConsent = gdprConsent;
        this.consents = consents;
        this.targeting = targeting;
        this.deviceTargetingMappings = deviceTargetingMappings;
        this.headerBidding = headerBidding;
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
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DfpAdConfig)) {
            return false;
        }
        DfpAdConfig dfpAdConfig = (DfpAdConfig) obj;
        return Intrinsics.areEqual(this.adUnit, dfpAdConfig.adUnit) && this.sizes.equals(dfpAdConfig.sizes) && Intrinsics.areEqual(this.gdprConsent, dfpAdConfig.gdprConsent) && Intrinsics.areEqual(this.consents, dfpAdConfig.consents) && this.targeting.equals(dfpAdConfig.targeting) && Intrinsics.areEqual(this.deviceTargetingMappings, dfpAdConfig.deviceTargetingMappings) && this.headerBidding.equals(dfpAdConfig.headerBidding) && this.adUx.equals(dfpAdConfig.adUx) && this.adPerformance.equals(dfpAdConfig.adPerformance) && this.adType.equals(dfpAdConfig.adType);
    }

    public final int hashCode() {
        // Fields are folded in declaration order: the running total is multiplied by 31 before
        // each next hash is added. With an adUnit hash of 1 and a sizes hash of 2, this starts at
        // (1*31+2)*31 = 1023.
        int hashCode = (this.sizes.hashCode() + (this.adUnit.hashCode() * 31)) * 31;
        String str = this.gdprConsent;
        Consents consents = this.consents;
        // HashHelper.addMapHash receives the running total and factor 31 for the
        // deviceTargetingMappings step.
        int r = HashHelper.addMapHash((this.targeting.hashCode() + ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (consents != null ? consents.hashCode() : 0)) * 31)) * 31, 31, this.deviceTargetingMappings);
        return this.adType.hashCode() + ((this.adPerformance.hashCode() + ((this.adUx.hashCode() + ((this.headerBidding.hashCode() + r) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Dfp(adUnit=" + this.adUnit + ", sizes=" + this.sizes + ", gdprConsent=" + this.gdprConsent + ", consents=" + this.consents + ", targeting=" + this.targeting + ", deviceTargetingMappings=" + this.deviceTargetingMappings + ", headerBidding=" + this.headerBidding + ", adUx=" + this.adUx + ", adPerformance=" + this.adPerformance + ", adType=" + this.adType + ")";
    }
}
