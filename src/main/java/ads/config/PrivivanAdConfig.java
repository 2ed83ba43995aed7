/*
 * Holds the immutable settings for one ad slot of the Privivan kind. These cover member and slot
 * identity, sizes, targeting with its array and filter key lists, device targeting mappings,
 * consents, header bidding, native ad settings, several user and publisher id collections, and the
 * shared UX, performance and type settings. The constructor stores every reference as given after
 * null-checking seven of them. equals and hashCode cover all eighteen fields in declaration order.
 */
package ads.config;

import base.AdConfig;
import shared.HashSupport;

import be.pellatix.advertising.banner.base.model.Consents;
import be.pellatix.advertising.banner.base.model.PrivivanAutomaticallyAddedDeviceIds;
import kotlin.jvm.internal.Intrinsics;
import settings.AdPerformance;
import settings.AdType;
import settings.AdUx;
import settings.HeaderBidding;
import settings.NativeAdConfig;
import targeting.Targeting;
import util.HashHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PrivivanAdConfig extends AdConfig {

    /**
     * Nullable: equals compares it null-safely and hashCode counts null as 0.
     */
    public final Integer memberId;
    public final String slotName;
    public final String inventoryCode;
    public final ArrayList sizes;
    public final Targeting targeting;
    /**
     * Required by the constructor and hashed right after targeting.
     */
    public final List targetingArrayKeys;
    /**
     * Nullable, unlike targetingArrayKeys; a null list adds 0 to hashCode.
     */
    public final List targetingFilterKeys;
    public final Map deviceTargetingMappings;
    /**
     * Nullable as well; hashCode adds 0 for null.
     */
    public final Consents consents;
    public final HeaderBidding headerBidding;
    public final NativeAdConfig nativeAdConfig;
    /**
     * Compared with HashMap.equals, so two configs match only when they hold the same key-value
     * pairs, in any insertion order. A null map makes equals and hashCode throw.
     */
    public final HashMap userIds;
    /**
     * preferredPublisherId and externalUserIds are both required lists, and each is folded into
     * the hash through addListHash.
     */
    public final List preferredPublisherId;
    public final List externalUserIds;
    /**
     * Required non-null by the constructor; compared null-safely but hashed with a direct call.
     */
    public final PrivivanAutomaticallyAddedDeviceIds automaticallyAddedDeviceIds;
    public final AdUx adUx;
    public final AdPerformance adPerformance;
    public final AdType adType;

    public PrivivanAdConfig(Integer memberId, String slotName, String inventoryCode, ArrayList sizes, Targeting targeting, List targetingArrayKeys, List targetingFilterKeys, Map deviceTargetingMappings, Consents consents, HeaderBidding headerBidding, NativeAdConfig nativeAdConfig, HashMap userIds, List preferredPublisherId, List externalUserIds, PrivivanAutomaticallyAddedDeviceIds automaticallyAddedDeviceIds, AdUx adUx, AdPerformance adPerformance, AdType adType) {
        super();
        // Seven parameters are checked here, and each check fails fast with an exception naming
        // the parameter. memberId, targetingFilterKeys and consents may be null. The other eight
        // are not checked but are dereferenced in equals and hashCode, so a null there surfaces
        // later as a NullPointerException.
        Intrinsics.checkNotNullParameter(slotName, "slotName");
        Intrinsics.checkNotNullParameter(inventoryCode, "inventoryCode");
        Intrinsics.checkNotNullParameter(targetingArrayKeys, "targetingArrayKeys");
        Intrinsics.checkNotNullParameter(deviceTargetingMappings, "deviceTargetingMappings");
        Intrinsics.checkNotNullParameter(preferredPublisherId, "preferredPublisherId");
        Intrinsics.checkNotNullParameter(externalUserIds, "externalUserIds");
        Intrinsics.checkNotNullParameter(automaticallyAddedDeviceIds, "automaticallyAddedDeviceIds");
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
        this.userIds = userIds;
        this.preferredPublisherId = preferredPublisherId;
        this.externalUserIds = externalUserIds;
        this.automaticallyAddedDeviceIds = automaticallyAddedDeviceIds;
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
        if (!(obj instanceof PrivivanAdConfig)) {
            return false;
        }
        PrivivanAdConfig privivanAdConfig = (PrivivanAdConfig) obj;
        // Fields compared through Intrinsics.areEqual accept null on either side. Those compared
        // with a direct equals call, starting with sizes, must be non-null on this instance; a
        // null on the other instance just yields false under the equals contract.
        return Intrinsics.areEqual(this.memberId, privivanAdConfig.memberId) && Intrinsics.areEqual(this.slotName, privivanAdConfig.slotName) && Intrinsics.areEqual(this.inventoryCode, privivanAdConfig.inventoryCode) && this.sizes.equals(privivanAdConfig.sizes) && this.targeting.equals(privivanAdConfig.targeting) && Intrinsics.areEqual(this.targetingArrayKeys, privivanAdConfig.targetingArrayKeys) && Intrinsics.areEqual(this.targetingFilterKeys, privivanAdConfig.targetingFilterKeys) && Intrinsics.areEqual(this.deviceTargetingMappings, privivanAdConfig.deviceTargetingMappings) && Intrinsics.areEqual(this.consents, privivanAdConfig.consents) && this.headerBidding.equals(privivanAdConfig.headerBidding) && this.nativeAdConfig.equals(privivanAdConfig.nativeAdConfig) && this.userIds.equals(privivanAdConfig.userIds) && Intrinsics.areEqual(this.preferredPublisherId, privivanAdConfig.preferredPublisherId) && Intrinsics.areEqual(this.externalUserIds, privivanAdConfig.externalUserIds) && Intrinsics.areEqual(this.automaticallyAddedDeviceIds, privivanAdConfig.automaticallyAddedDeviceIds) && this.adUx.equals(privivanAdConfig.adUx) && this.adPerformance.equals(privivanAdConfig.adPerformance) && this.adType.equals(privivanAdConfig.adType);
    }

    public final int hashCode() {
        Integer num = this.memberId;
        // The hash is built in declaration order. Each step multiplies the running total by 31,
        // and the string and list fields hand the total and factor 31 to HashSupport.addStringHash
        // and HashHelper.addListHash. A null memberId starts the total at 0*31 = 0.
        int hashCode = HashHelper.addListHash(this.targetingArrayKeys, (this.targeting.hashCode() + ((this.sizes.hashCode() + HashSupport.addStringHash(HashSupport.addStringHash((num == null ? 0 : num.hashCode()) * 31, 31, this.slotName), 31, this.inventoryCode)) * 31)) * 31, 31);
        List list = this.targetingFilterKeys;
        // targetingFilterKeys is added directly, with 0 for null, and the total then goes to
        // addMapHash for deviceTargetingMappings.
        int r = HashHelper.addMapHash((hashCode + (list == null ? 0 : list.hashCode())) * 31, 31, this.deviceTargetingMappings);
        Consents consents = this.consents;
        // The tail nests from consents through adType. The last step is 31 times the running total
        // through adPerformance plus adType's hash, so a running total of 10 and an adType hash of
        // 4 give 314.
        return this.adType.hashCode() + ((this.adPerformance.hashCode() + ((this.adUx.hashCode() + ((this.automaticallyAddedDeviceIds.hashCode() + HashHelper.addListHash(this.externalUserIds, HashHelper.addListHash(this.preferredPublisherId, (this.userIds.hashCode() + ((this.nativeAdConfig.hashCode() + ((this.headerBidding.hashCode() + ((r + (consents != null ? consents.hashCode() : 0)) * 31)) * 31)) * 31)) * 31, 31), 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Fields are copied into locals, then appended in declaration order, so the output lists
        // all eighteen as name=value pairs.
        Integer memberId = this.memberId;
        String slotName = this.slotName;
        String inventoryCode = this.inventoryCode;
        ArrayList sizes = this.sizes;
        Targeting targeting = this.targeting;
        List targetingArrayKeys = this.targetingArrayKeys;
        List targetingFilterKeys = this.targetingFilterKeys;
        Map deviceTargetingMappings = this.deviceTargetingMappings;
        Consents consents = this.consents;
        HeaderBidding headerBidding = this.headerBidding;
        NativeAdConfig nativeAdConfig = this.nativeAdConfig;
        HashMap userIds = this.userIds;
        List preferredPublisherId = this.preferredPublisherId;
        List externalUserIds = this.externalUserIds;
        PrivivanAutomaticallyAddedDeviceIds automaticallyAddedDeviceIds = this.automaticallyAddedDeviceIds;
        AdUx adUx = this.adUx;
        AdPerformance adPerformance = this.adPerformance;
        AdType adType = this.adType;
        // The prefix is "Privivan", not the class name. A null field appears as the text "null"
        // because StringBuilder.append(Object) writes that for null.
        StringBuilder sb = new StringBuilder("Privivan(memberId=");
        sb.append(memberId);
        sb.append(", slotName=");
        sb.append(slotName);
        sb.append(", inventoryCode=");
        sb.append(inventoryCode);
        sb.append(", sizes=");
        sb.append(sizes);
        sb.append(", targeting=");
        sb.append(targeting);
        sb.append(", targetingArrayKeys=");
        sb.append(targetingArrayKeys);
        sb.append(", targetingFilterKeys=");
        sb.append(targetingFilterKeys);
        sb.append(", deviceTargetingMappings=");
        sb.append(deviceTargetingMappings);
        sb.append(", consents=");
        sb.append(consents);
        sb.append(", headerBidding=");
        sb.append(headerBidding);
        sb.append(", nativeAdConfig=");
        sb.append(nativeAdConfig);
        sb.append(", userIds=");
        sb.append(userIds);
        sb.append(", preferredPublisherId=");
        sb.append(preferredPublisherId);
        sb.append(", externalUserIds=");
        sb.append(externalUserIds);
        sb.append(", automaticallyAddedDeviceIds=");
        sb.append(automaticallyAddedDeviceIds);
        sb.append(", adUx=");
        sb.append(adUx);
        sb.append(", adPerformance=");
        sb.append(adPerformance);
        sb.append(", adType=");
        sb.append(adType);
        sb.append(")");
        return sb.toString();
    }
}
