/*
 * Turns a static ad-configuration JSON string into the ad config for one ad network. The string is
 * decoded once so each client-side config's condition groups can be checked against device, OS,
 * SDK, app version, date and client targeting values. When any config matches, its conditional
 * configs are merged into a mutable copy of the raw JSON tree, which is then decoded again. The
 * decoded variant picks the result: disabled, DFP, Teads or Privivan. Apart from disabled, each
 * maps its ux, performance and ad-type settings, and DFP and Privivan also take the caller's
 * consents and targeting.
 */
package banner.config;

import ads.banner.BannerAd;
import ads.config.AppVersionField;
import ads.config.DateField;
import ads.config.DeviceOsField;
import ads.config.DeviceOsVersionField;
import ads.config.DeviceTypeField;
import ads.config.DfpAdConfig;
import ads.config.DisabledAdConfig;
import ads.config.InfoField;
import ads.config.SdkInfoField;
import ads.config.TargetingField;
import ads.config.TeadsAdConfig;
import ads.config.PrivivanAdConfig;

import ads.mappers.AdTypeConfigs;
import ads.mappers.PerformanceConfigs;
import ads.model.AdTypeConfig;
import ads.model.HeaderBiddingConfig;
import ads.model.NativeAdConfigParams;
import ads.model.PerformanceConfig;
import ads.model.UxConfig;
import ads.request.AdSize;
import ads.request.TargetingMaps;
import ads.sdk.SdkInfo;
import ads.targeting.AdTargeting;

import androidx.lifecycle.P_2;

import app.banner.json.JsonHolder;
import app.collections.IterableSizes;
import app.collections.MapCopies;
import app.device.DeviceInfo;
import app.errors.NoBranchMatchedException;
import app.json.ElementSerializer;
import app.json.JsonCodec;
import app.json.LiteralElement;
import app.json.decoder.JsonArrayDecoder;
import app.json.decoder.JsonObjectDecoder;
import app.json.decoder.PrimitiveValueDecoder;
import app.json.decoder.TreeDecoder;
import app.json.tree.JsonTrees;
import app.text.StringPrefixes;

import banner.factory.dfp.DfpAdFactory;
import banner.factory.dfp.DfpAdFactoryImpl;
import banner.factory.disabled.DisabledAdFactory;
import banner.factory.disabled.DisabledAdFactoryImpl;
import banner.factory.teads.TeadsAdFactory;
import banner.factory.teads.TeadsAdFactoryImpl;
import banner.factory.xandr.XandrAdFactory;
import banner.factory.xandr.XandrAdFactoryImpl;
import banner.loader.AppVersionSource;
import banner.loader.ConditionalConfigMerger;
import banner.loader.ConfigLoader;
import banner.loader.ConfigLoaderImpl;

import be.pellatix.advertising.banner.base.model.Consents;
import be.pellatix.advertising.banner.base.model.PrivivanAutomaticallyAddedDeviceIds;
import be.pellatix.advertising.banner.model.ClientSideConfigs;
import be.pellatix.advertising.banner.model.Condition;
import be.pellatix.advertising.banner.model.ConditionalConfig;
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;
import be.pellatix.advertising.banner.model.NativeAdConfig;
import be.pellatix.advertising.banner.model.Size;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import nl.ellano.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BannerAdFactory {
    public final DisabledAdFactory disabledFactory = new DisabledAdFactoryImpl();
    /**
     * buildAd casts this to DfpAdFactoryImpl to reach its header-bidding mapper, so replacing it
     * with another DfpAdFactory implementation makes the DFP branch fail at the cast.
     */
    public final DfpAdFactory dfpFactory = new DfpAdFactoryImpl();
    public final TeadsAdFactory teadsFactory = new TeadsAdFactoryImpl();
    /**
     * Cast to XandrAdFactoryImpl in the Privivan branch for its header-bidding mapper, so it must
     * stay that implementation.
     */
    public final XandrAdFactory privivanFactory = new XandrAdFactoryImpl();
    /**
     * buildAd casts this to ConfigLoaderImpl to get the JSON codec from its jsonHolder, so any
     * other ConfigLoader implementation fails at that cast.
     */
    public final ConfigLoader configLoader = new ConfigLoaderImpl();

    public BannerAdFactory() {
    }

    /**
     * clientTargeting is used twice: as the source for targeting: conditions and as an input to
     * the DFP and Privivan targeting maps.
     */
    public final BannerAd buildAd(final MainActivity activityContext, final String staticConfig,
                                  final Consents gdprConsents, final String nielsenId, final Map clientTargeting,
                                  final HashMap pageMetaDataAndUrl) {
        final ConfigLoaderImpl loader = (ConfigLoaderImpl)this.configLoader;
        final KSerializer serializer = ConfigServiceAdConfig.Companion.serializer();
        final JsonHolder jsonHolder = loader.jsonHolder;
        final JsonCodec json = jsonHolder.json;
        // This first decode exists to read the client-side configs; when none of them match, it is
        // also the value used to pick the ad network.
        ConfigServiceAdConfig configServiceAdConfig = (ConfigServiceAdConfig)json.decode(staticConfig, serializer);

        // keep the client-side configs of which at least one condition group matches completely
        final ArrayList matchingConfigs = new ArrayList<>();
        for (final Object item : (Iterable)configServiceAdConfig.getClientSideConfigs()) {
            final ClientSideConfigs clientSideConfigs = (ClientSideConfigs)item;
            boolean anyGroupMatches = false;
            // Groups are ORed and the conditions inside a group are ANDed; once one group has
            // matched, later groups are no longer evaluated and only set anyGroupMatches to true
            // again.
            for (final List group : (List<List>)clientSideConfigs.conditionGroups) {
                if (!anyGroupMatches) {
                    boolean allMatch = true;
                    // Every condition's field value is still computed after allMatch turns false,
                    // but the && keeps condition.matches from being called for the rest of the
                    // group.
                    for (final Condition condition : (List<Condition>)group) {
                        final String field = condition.getField();
                        // A new DeviceInfo is built for every condition and is only read by the
                        // deviceType, os and osVersion fields.
                        final DeviceInfo deviceInfo = new DeviceInfo(15);
                        final InfoField infoField;
                        // The prefix is checked before the exact names, and TargetingField
                        // receives the whole field string, prefix included, together with
                        // clientTargeting.
                        if (StringPrefixes.startsWith(field, "targeting:", false)) {
                            infoField = new TargetingField(field, clientTargeting);
                        } else if (field.equals("deviceType")) {
                            infoField = new DeviceTypeField(field, deviceInfo, activityContext);
                        } else if (field.equals("os")) {
                            infoField = new DeviceOsField(field, deviceInfo);
                        } else if (field.equals("osVersion")) {
                            infoField = new DeviceOsVersionField(field, deviceInfo);
                        } else if (field.equals("sdkVersion")) {
                            infoField = new SdkInfoField(SdkInfo.INSTANCE);
                        } else if (field.equals("appVersion")) {
                            infoField = new AppVersionField(AppVersionSource.INSTANCE, activityContext);
                        } else if (field.equals("date")) {
                            infoField = new DateField(field);
                        } else {
                            // An unrecognised field name gets no InfoField, so condition.matches
                            // is called with a null value.
                            infoField = null;
                        }
                        final String value = infoField != null ? infoField.getValue() : null;
                        allMatch = allMatch && condition.matches(value);
                    }
                    // Skipping the rest of the loop body here is what keeps a failed group from
                    // setting anyGroupMatches.
                    if (!allMatch) {
                        continue;
                    }
                }
                anyGroupMatches = true;
            }
            if (anyGroupMatches) {
                matchingConfigs.add(clientSideConfigs);
            }
        }

        // With no matches, the first decode stands and the string is not parsed a second time.
        if (!matchingConfigs.isEmpty()) {
            // apply the matching conditional configs to the raw JSON tree and decode it again
            final Object configTree = JsonTrees.toMutable((JsonElement)json.decode(staticConfig, ElementSerializer.INSTANCE));
            final Iterator iterator = matchingConfigs.iterator();
            while (iterator.hasNext()) {
                // Matching configs are applied in list order, and within each one its conditional
                // configs are merged in order, each at its own path.
                for (final ConditionalConfig conditionalConfig : (List<ConditionalConfig>)((ClientSideConfigs)iterator.next()).configs) {
                    ConditionalConfigMerger.merge(configTree, conditionalConfig, conditionalConfig.getPath());
                }
            }
            final KSerializer mergedSerializer = ConfigServiceAdConfig.Companion.serializer();
            final JsonElement mergedElement = JsonTrees.toJsonElement(configTree);
            final TreeDecoder decoder;
            // The decoder is chosen by the kind of the merged root, so a root that is an object,
            // an array or a literal can each be decoded.
            if (mergedElement instanceof JsonObject) {
                decoder = new JsonObjectDecoder(json, (JsonObject)mergedElement, null, 12);
            } else if (mergedElement instanceof JsonArray) {
                decoder = new JsonArrayDecoder(json, (JsonArray)mergedElement);
            } else {
                // Any root that is neither a literal nor JsonNull ends decoding with
                // NoBranchMatchedException.
                if (!(mergedElement instanceof LiteralElement) && !mergedElement.equals(JsonNull.INSTANCE)) {
                    throw new NoBranchMatchedException(0);
                }
                decoder = new PrimitiveValueDecoder(json, (JsonPrimitive)mergedElement, null);
            }
            // The re-decoded merged config replaces the first one for the rest of the method.
            configServiceAdConfig = (ConfigServiceAdConfig)decoder.decodeValue(mergedSerializer);
        }

        if (configServiceAdConfig instanceof ConfigServiceAdConfig.Disabled) {
            // A disabled config ignores every other input, including consents and targeting.
            return new DisabledAdConfig();
        }

        if (configServiceAdConfig instanceof ConfigServiceAdConfig.Dfp) {
            final DfpAdFactoryImpl factory = (DfpAdFactoryImpl)this.dfpFactory;
            final ConfigServiceAdConfig.Dfp dfp = (ConfigServiceAdConfig.Dfp)configServiceAdConfig;
            // Later putAll calls overwrite earlier keys, so client targeting wins; for example,
            // pos set to top, mid and bottom in targeting, additionalTargeting and clientTargeting
            // ends as bottom.
            final LinkedHashMap targetingMap = MapCopies.toMutableMap(dfp.targeting);
            targetingMap.putAll(dfp.additionalTargeting);
            targetingMap.putAll(clientTargeting);
            final AdTargeting targeting = TargetingMaps.from(targetingMap);
            final UxConfig uxConfig = P_2.w(dfp.uxConfig);
            final PerformanceConfig performanceConfig = PerformanceConfigs.map(dfp.performanceConfig);
            final AdTypeConfig adTypeConfig = AdTypeConfigs.map(dfp.adTypeConfig);
            final HeaderBiddingConfig headerBiddingConfig = factory.headerBiddingMapper.map(dfp.headerBiddingConfig);
            final Iterable sizes = (Iterable)dfp.sizes;
            // The value from sizeOrDefault is only the initial capacity of the list; its contents
            // come from the loop below.
            final ArrayList adSizes = new ArrayList<>(IterableSizes.sizeOrDefault(sizes, 10));
            for (final Size size : (Iterable<Size>)sizes) {
                // Width and height are converted with int casts before they become an AdSize.
                final int width = (int)size.width;
                final int height = (int)size.height;
                adSizes.add(new AdSize(width, height));
            }
            final String adUnitId = dfp.adUnitId;
            final Map customParameters = dfp.customParameters;
            // The id and consents passed by the caller go into the DFP config unchanged.
            return new DfpAdConfig(adUnitId, adSizes, nielsenId, gdprConsents, targeting, customParameters,
                    headerBiddingConfig, uxConfig, performanceConfig, adTypeConfig);
        }

        if (configServiceAdConfig instanceof ConfigServiceAdConfig.Teads) {
            final ConfigServiceAdConfig.Teads teads = (ConfigServiceAdConfig.Teads)configServiceAdConfig;
            final UxConfig uxConfig = P_2.w(teads.uxConfig);
            final PerformanceConfig performanceConfig = PerformanceConfigs.map(teads.performanceConfig);
            final AdTypeConfig adTypeConfig = AdTypeConfigs.map(teads.adTypeConfig);
            final String placementId = teads.placementId;
            final boolean enabled = teads.enabled;
            return new TeadsAdConfig(placementId, enabled, uxConfig, performanceConfig, adTypeConfig);
        }

        // Only Privivan remains. Any other variant is rejected.
        if (!(configServiceAdConfig instanceof ConfigServiceAdConfig.Privivan)) {
            throw new NoBranchMatchedException(0);
        }

        final XandrAdFactoryImpl factory = (XandrAdFactoryImpl)this.privivanFactory;
        final ConfigServiceAdConfig.Privivan privivan = (ConfigServiceAdConfig.Privivan)configServiceAdConfig;
        // The order here is the reverse of DFP: additionalTargeting is applied last, so it
        // overrides clientTargeting; pos set to top, bottom and mid in targeting, clientTargeting
        // and additionalTargeting ends as mid.
        final LinkedHashMap targetingMap = MapCopies.toMutableMap(privivan.targeting);
        targetingMap.putAll(clientTargeting);
        targetingMap.putAll(privivan.additionalTargeting);
        final AdTargeting targeting = TargetingMaps.from(targetingMap);
        final Float memberIdValue = privivan.memberId;
        // The float member id is truncated toward zero, so 7.9 becomes 7, and a missing id stays
        // null.
        final Integer memberId = memberIdValue != null ? Integer.valueOf((int)memberIdValue.floatValue()) : null;
        final Iterable sizes = (Iterable)privivan.sizes;
        final ArrayList adSizes = new ArrayList<>(IterableSizes.sizeOrDefault(sizes, 10));
        for (final Size size : (Iterable<Size>)sizes) {
            final int width = (int)size.width;
            final int height = (int)size.height;
            adSizes.add(new AdSize(width, height));
        }
        final NativeAdConfig nativeAd = privivan.nativeAd;
        final String templateId = nativeAd != null ? nativeAd.templateId : null;
        final String layoutName = nativeAd != null ? nativeAd.layoutName : null;
        final Float nativeHeightValue;
        final Integer nativeHeight;
        // The height is read only when both nativeAd and its height are present; otherwise
        // nativeHeight is null.
        if (nativeAd != null && (nativeHeightValue = nativeAd.height) != null) {
            nativeHeight = (int)nativeHeightValue.floatValue();
        } else {
            nativeHeight = null;
        }
        final String backgroundColor = nativeAd != null ? nativeAd.backgroundColor : null;
        // NativeAdConfigParams is built even without a nativeAd, with all four values null in that
        // case.
        final NativeAdConfigParams nativeParams = new NativeAdConfigParams(templateId, layoutName, backgroundColor, nativeHeight);
        final UxConfig uxConfig = P_2.w(privivan.uxConfig);
        final PerformanceConfig performanceConfig = PerformanceConfigs.map(privivan.performanceConfig);
        final AdTypeConfig adTypeConfig = AdTypeConfigs.map(privivan.adTypeConfig);
        final HeaderBiddingConfig headerBiddingConfig = factory.headerBiddingMapper.map(privivan.headerBiddingConfig);
        final List sizeConstraints = privivan.sizeConstraints;
        final PrivivanAutomaticallyAddedDeviceIds deviceIds = privivan.deviceIds;
        final String invCode = privivan.invCode;
        final String placementId = privivan.placementId;
        final List keywords = privivan.keywords;
        final List labels = privivan.labels;
        final Map customKeywords = privivan.customKeywords;
        final List adTypes = privivan.adTypes;
        // Page metadata and URL are passed only to the Privivan config. The DFP and Teads configs do
        // not receive them.
        return new PrivivanAdConfig(memberId, invCode, placementId, adSizes, targeting, keywords, labels, customKeywords,
                gdprConsents, headerBiddingConfig, nativeParams, pageMetaDataAndUrl, adTypes, sizeConstraints, deviceIds,
                uxConfig, performanceConfig, adTypeConfig);
    }
}
