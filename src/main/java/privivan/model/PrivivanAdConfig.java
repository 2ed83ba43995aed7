/*
 * Bundles the settings for one ad slot: member and inventory identifiers, sizes, targeting data
 * and key lists, consent, header bidding, native ad, UX, performance and type settings, and user
 * and device identifiers. It implements AdConfig as a value type whose constructor stores eighteen
 * arguments. equals, hashCode and toString each go over the same eighteen fields in declaration
 * order. Several fields are used directly in equals and hashCode, so those must be non-null
 * whenever either runs.
 */
package privivan.model;

import N.S;

import banner.config.AdConfig;

import be.pellatix.advertising.banner.base.model.Consents;
import be.pellatix.advertising.banner.base.model.PrivivanAutomaticallyAddedDeviceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import privivan.config.AdPerformance;
import privivan.config.AdType;
import privivan.config.AdUx;
import privivan.config.HeaderBidding;
import privivan.config.NativeAdConfig;

public final class PrivivanAdConfig implements AdConfig {
    /**
     * May be null; hashCode folds in 0 for it then.
     */
    public final Integer memberId;
    public final String slotName;
    public final String inventoryCode;
    /**
     * sizes, targeting, headerBidding, nativeAdConfig, adUx, adPerformance, adType, userIds and
     * externalUserIds are called directly in equals and hashCode, so none of them may be null when
     * either runs.
     */
    public final ArrayList sizes;
    public final M9.e_2 targeting;
    public final List targetingArrayKeys;
    /**
     * May be null; hashCode counts it as 0.
     */
    public final List targetingFilterKeys;
    public final Map deviceTargetingMappings;
    /**
     * May be null; hashCode counts it as 0.
     */
    public final Consents consents;
    public final HeaderBidding headerBidding;
    public final NativeAdConfig nativeAdConfig;
    public final AdUx adUx;
    public final AdPerformance adPerformance;
    public final AdType adType;
    public final HashMap userIds;
    public final List preferredPublisherId;
    public final ArrayList externalUserIds;
    /**
     * Hashed directly, so it must be non-null; it is the last term of hashCode.
     */
    public final PrivivanAutomaticallyAddedDeviceIds automaticallyAddedDeviceIds;

    /**
     * Stores the references as given; no collection is copied here, so later changes to a passed
     * list or map show up in this config and in its hash.
     */
    public PrivivanAdConfig(final Integer memberId, final String slotName, final String inventoryCode, final ArrayList sizes, final M9.e_2 targeting, final List targetingArrayKeys, final List targetingFilterKeys, final Map deviceTargetingMappings, final Consents consents, final HeaderBidding headerBidding, final NativeAdConfig nativeAdConfig, final AdUx adUx, final AdPerformance adPerformance, final AdType adType, final HashMap userIds, final List preferredPublisherId, final ArrayList externalUserIds, final PrivivanAutomaticallyAddedDeviceIds automaticallyAddedDeviceIds) {
        Z9.k_2.f(slotName, "slotName");
        Z9.k_2.f(inventoryCode, "inventoryCode");
        Z9.k_2.f(targetingArrayKeys, "targetingArrayKeys");
        Z9.k_2.f(deviceTargetingMappings, "deviceTargetingMappings");
        Z9.k_2.f(preferredPublisherId, "preferredPublisherId");
        Z9.k_2.f(automaticallyAddedDeviceIds, "automaticallyAddedDeviceIds");
        this.memberId = memberId;
        this.slotName = slotName;
        this.inventoryCode = inventoryCode;
        this.sizes = sizes;
        this.targeting = targeting;
        this.targetingArrayKeys = targetingArrayKeys;
        this.targetingFilterKeys = targetingFilterKeys;
        this.deviceTargetingMappings = deviceTargetingMappings;
        this.consents = consents;
        this.headerBidding = headerBidding;
        this.nativeAdConfig = nativeAdConfig;
        this.adUx = adUx;
        this.adPerformance = adPerformance;
        this.adType = adType;
        this.userIds = userIds;
        this.preferredPublisherId = preferredPublisherId;
        this.externalUserIds = externalUserIds;
        this.automaticallyAddedDeviceIds = automaticallyAddedDeviceIds;
    }

    /**
     * Stops at the first mismatch; sizes, userIds and externalUserIds compare by content, so
     * configs built from equal but separate collections can still be equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivivanAdConfig)) {
            return false;
        }
        final PrivivanAdConfig privivanAdConfig = (PrivivanAdConfig)o;
        if (!Z9.k_2.a(this.memberId, privivanAdConfig.memberId)) {
            return false;
        }
        if (!Z9.k_2.a(this.slotName, privivanAdConfig.slotName)) {
            return false;
        }
        if (!Z9.k_2.a(this.inventoryCode, privivanAdConfig.inventoryCode)) {
            return false;
        }
        if (!this.sizes.equals(privivanAdConfig.sizes)) {
            return false;
        }
        if (!this.targeting.equals(privivanAdConfig.targeting)) {
            return false;
        }
        if (!Z9.k_2.a(this.targetingArrayKeys, privivanAdConfig.targetingArrayKeys)) {
            return false;
        }
        if (!Z9.k_2.a(this.targetingFilterKeys, privivanAdConfig.targetingFilterKeys)) {
            return false;
        }
        if (!Z9.k_2.a(this.deviceTargetingMappings, privivanAdConfig.deviceTargetingMappings)) {
            return false;
        }
        if (!Z9.k_2.a(this.consents, privivanAdConfig.consents)) {
            return false;
        }
        if (!this.headerBidding.equals(privivanAdConfig.headerBidding)) {
            return false;
        }
        if (!this.nativeAdConfig.equals(privivanAdConfig.nativeAdConfig)) {
            return false;
        }
        if (!this.adUx.equals(privivanAdConfig.adUx)) {
            return false;
        }
        if (!this.adPerformance.equals(privivanAdConfig.adPerformance)) {
            return false;
        }
        if (!this.adType.equals(privivanAdConfig.adType)) {
            return false;
        }
        if (!this.userIds.equals(privivanAdConfig.userIds)) {
            return false;
        }
        if (!Z9.k_2.a(this.preferredPublisherId, privivanAdConfig.preferredPublisherId)) {
            return false;
        }
        if (!this.externalUserIds.equals(privivanAdConfig.externalUserIds)) {
            return false;
        }
        if (!Z9.k_2.a(this.automaticallyAddedDeviceIds, privivanAdConfig.automaticallyAddedDeviceIds)) {
            return false;
        }
        return true;
    }

    /**
     * Equal configs get equal hashes because the same eighteen fields are folded; memberId,
     * targetingFilterKeys and consents add 0 when null.
     */
    @Override
    public final int hashCode() {
        final Integer memberId = this.memberId;
        int hashCode;
        if (memberId == null) {
            hashCode = 0;
        }
        else {
            hashCode = memberId.hashCode();
        }
        final int d = S.d(S.d(hashCode * 31, 31, this.slotName), 31, this.inventoryCode);
        final int hashCode2 = this.sizes.hashCode();
        final int hashCode3 = this.targeting.hashCode();
        final int s = n5.a_2.s(this.targetingArrayKeys, (hashCode3 + (hashCode2 + d) * 31) * 31, 31);
        final List targetingFilterKeys = this.targetingFilterKeys;
        int hashCode4;
        if (targetingFilterKeys == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = targetingFilterKeys.hashCode();
        }
        final int r = n5.a_2.r((s + hashCode4) * 31, 31, this.deviceTargetingMappings);
        final Consents consents = this.consents;
        int hashCode5;
        if (consents == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = consents.hashCode();
        }
        // Each step computes (field hash + previous value * 31) * 31: with r plus the consents
        // hash equal to 1 and a headerBidding hash of 2, this gives (2 + 31) * 31 = 1023 before
        // nativeAdConfig is added; overflow wraps silently.
        final int hashCode6 = (this.headerBidding.hashCode() + (r + hashCode5) * 31) * 31;
        final int hashCode7 = (this.nativeAdConfig.hashCode() + hashCode6) * 31;
        final int hashCode8 = (this.adUx.hashCode() + hashCode7) * 31;
        final int hashCode9 = (this.adPerformance.hashCode() + hashCode8) * 31;
        final int hashCode10 = (this.adType.hashCode() + hashCode9) * 31;
        final int hashCode11 = (this.userIds.hashCode() + hashCode10) * 31;
        final int s2 = n5.a_2.s(this.preferredPublisherId, hashCode11, 31);
        // The last term is not multiplied again, so automaticallyAddedDeviceIds enters with weight
        // 1.
        return this.automaticallyAddedDeviceIds.hashCode() + (this.externalUserIds.hashCode() + s2) * 31;
    }

    /**
     * Lists all eighteen fields in declaration order, with the collections printed through their
     * own toString.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PrivivanAdConfig(memberId=");
        sb.append(this.memberId);
        sb.append(", slotName=");
        sb.append(this.slotName);
        sb.append(", inventoryCode=");
        sb.append(this.inventoryCode);
        sb.append(", sizes=");
        sb.append(this.sizes);
        sb.append(", targeting=");
        sb.append(this.targeting);
        sb.append(", targetingArrayKeys=");
        sb.append(this.targetingArrayKeys);
        sb.append(", targetingFilterKeys=");
        sb.append(this.targetingFilterKeys);
        sb.append(", deviceTargetingMappings=");
        sb.append(this.deviceTargetingMappings);
        sb.append(", consents=");
        sb.append(this.consents);
        sb.append(", headerBidding=");
        sb.append(this.headerBidding);
        sb.append(", nativeAdConfig=");
        sb.append(this.nativeAdConfig);
        sb.append(", adUx=");
        sb.append(this.adUx);
        sb.append(", adPerformance=");
        sb.append(this.adPerformance);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", userIds=");
        sb.append(this.userIds);
        sb.append(", preferredPublisherId=");
        sb.append(this.preferredPublisherId);
        sb.append(", externalUserIds=");
        sb.append(this.externalUserIds);
        sb.append(", automaticallyAddedDeviceIds=");
        sb.append(this.automaticallyAddedDeviceIds);
        sb.append(")");
        return sb.toString();
    }
}
