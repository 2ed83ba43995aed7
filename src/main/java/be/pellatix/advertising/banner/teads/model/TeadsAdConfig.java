/*
 * Holds an immutable ad-slot setup: a page URL, a validation flag, and the ux, performance and
 * type values that it exposes through AdConfigModel. Instances compare and hash by value over all
 * five fields, so two configs built from the same arguments are equal and hash alike.
 */
package be.pellatix.advertising.banner.teads.model;

import be.pellatix.advertising.banner.base.AdConfigModel;
import be.pellatix.advertising.banner.base.model.AdPerformance;
import be.pellatix.advertising.banner.base.model.AdType;
import be.pellatix.advertising.banner.base.model.AdUx;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only pageUrl is null-checked. equals and hashCode tolerate null adUx, adPerformance or adType.
 */
public final class TeadsAdConfig implements AdConfigModel {

    public final String pageUrl;
    public final boolean validationMode;
    public final AdUx adUx;
    public final AdPerformance adPerformance;
    public final AdType adType;

    /**
     * A null pageUrl throws before any field is assigned, while null adUx, adPerformance or adType
     * are stored as given and the getters then return null.
     */
    public TeadsAdConfig(String pageUrl, boolean validationMode, AdUx adUx, AdPerformance adPerformance, AdType adType) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        this.pageUrl = pageUrl;
        this.validationMode = validationMode;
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

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeadsAdConfig)) {
            return false;
        }
        TeadsAdConfig teadsAdConfig = (TeadsAdConfig) obj;
        // Fields are compared in declaration order and the chain stops at the first mismatch;
        // areEqual counts two nulls as equal, which keeps this consistent with hashCode mapping
        // null to 0.
        return Intrinsics.areEqual(this.pageUrl, teadsAdConfig.pageUrl) && this.validationMode == teadsAdConfig.validationMode && Intrinsics.areEqual(this.adUx, teadsAdConfig.adUx) && Intrinsics.areEqual(this.adPerformance, teadsAdConfig.adPerformance) && Intrinsics.areEqual(this.adType, teadsAdConfig.adType);
    }

    /**
     * Each step multiplies the running total by 31 and adds the next field, with a null field
     * adding 0; continuing the example, a null adUx gives 4238 * 31 + 0 = 131378.
     */
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: pageUrl
        // "a" with validationMode true starts at 97 * 31 + 1231 = 4238.
        return (this.adType == null ? 0 : this.adType.hashCode()) + (((this.adPerformance == null ? 0 : this.adPerformance.hashCode()) + (((this.adUx == null ? 0 : this.adUx.hashCode()) + (((this.pageUrl.hashCode() * 31) + (this.validationMode ? 1231 : 1237)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The prefix is "Teads", not the class name.
        return "Teads(pageUrl=" + this.pageUrl + ", validationMode=" + this.validationMode + ", adUx=" + this.adUx + ", adPerformance=" + this.adPerformance + ", adType=" + this.adType + ")";
    }
}
