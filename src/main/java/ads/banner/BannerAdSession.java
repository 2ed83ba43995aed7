/*
 * Holds the collaborators a banner placement needs and, while it is being constructed, writes
 * process-wide SDK settings. The constructor wraps the raw source list in a MraidBridge, takes the
 * shared AdSessionFactory and AdMetricsFactory instances and the SDK's current video-player
 * settings, and stores everything in final fields. SDKSettings and ANDSASettings are static, so
 * each new session overwrites what an earlier one set, and nothing here restores the old values.
 */
package ads.banner;

import collections.CollectionSizes;

import mraid.MraidBridge;

import ads.events.AdLogger;

import adtracking.AdEventTracker;
import adtracking.ClickEventTracker;

import factories.AdMetricsFactory;
import factories.AdSessionFactory;

import be.pellatix.advertising.banner.privivan.model.DSAConfig;
import be.pellatix.advertising.banner.privivan.model.DSATransparency;

import com.appnexus.opensdk.ANDSASettings;
import com.appnexus.opensdk.ANDSATransparencyInfo;
import com.appnexus.opensdk.ANVideoPlayerSettings;
import com.appnexus.opensdk.SDKSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;

public final class BannerAdSession extends AdLogger {
    public static final SessionListener INSTANCE = new SessionListener();
    public final int adFormat;
    public final AdEventTracker adEvents;
    public final MraidBridge adSources;
    public final com.dexterous.flutterlocalnotifications.b_2 consentsManager;
    public final TemplateManager templateManager;

    public final AdSessionFactory adSessionFactory;
    public final AdMetricsFactory adMetricsFactory;
    public final ANVideoPlayerSettings videoPlayerSettings;

    public final String placementId;

    public final ClickEventTracker clickEvents;

    public final SessionListener listener;

    /**
     * Only consentsManager and templateManager from the caller go through Intrinsics.checkNotNull.
     * placementId, sources, adEvents and clickEvents are stored unchecked. The listener is always
     * SessionListener.DEFAULT, never a parameter.
     */
    public BannerAdSession(
            String placementId,
            int adFormat,
            com.dexterous.flutterlocalnotifications.b_2 consentsManager,
            ArrayList sources,
            boolean enableTestMode,
            boolean setDoNotTrack,
            DSAConfig dsaConfig,
            TemplateManager templateManager,
            AdEventTracker adEvents,
            ClickEventTracker clickEvents) {

        super();

        AdSessionFactory sessionFactory;
        SessionListener listener;
        MraidBridge adSources;
        AdMetricsFactory metricsFactory;
        ANVideoPlayerSettings videoPlayerSettings;

        listener = SessionListener.DEFAULT;
        adSources = new MraidBridge(sources);
        sessionFactory = AdSessionFactory.INSTANCE;
        metricsFactory = AdMetricsFactory.INSTANCE;
        videoPlayerSettings = ANVideoPlayerSettings.getVideoPlayerSettings();
        Intrinsics.checkNotNull(consentsManager, "consentsManager");
        Intrinsics.checkNotNull(templateManager, "templateManager");
        // videoPlayerSettings comes from the SDK rather than the caller, so it is checked here
        // too.
        Intrinsics.checkNotNull(videoPlayerSettings, "videoPlayerSettings");

        this.placementId = placementId;
        this.adFormat = adFormat;
        this.consentsManager = consentsManager;
        this.templateManager = templateManager;
        this.adEvents = adEvents;
        this.clickEvents = clickEvents;
        this.listener = listener;
        this.adSources = adSources;
        this.adSessionFactory = sessionFactory;
        this.adMetricsFactory = metricsFactory;
        this.videoPlayerSettings = videoPlayerSettings;
        // Both flags are applied on every construction, so passing false turns them off even if an
        // earlier session turned them on.
        SDKSettings.enableTestMode(enableTestMode);
        SDKSettings.setDoNotTrack(setDoNotTrack);
        // With a null dsaConfig the DSA settings are left untouched and keep whatever an earlier
        // session set.
        if (dsaConfig != null) {
            ANDSASettings.setDSARequired(dsaConfig.a);
            ANDSASettings.setPubRender(dsaConfig.b.a);
            ANDSASettings.setDataToPub(dsaConfig.d.a);
            Iterable transparencyList = dsaConfig.c;
            // Each DSATransparency becomes an ANDSATransparencyInfo built from its a and b, in the
            // same order, so two entries give a two-element list. The initial capacity comes from
            // CollectionSizes.sizeOrDefault, with 10 passed as the fallback.
            List transparencyList2 = new ArrayList(CollectionSizes.sizeOrDefault(transparencyList, 10));
            Iterator<DSATransparency> iterator = ((Iterable<DSATransparency>) transparencyList).iterator();

            while (iterator.hasNext()) {
                DSATransparency next = iterator.next();
                transparencyList2.add(new ANDSATransparencyInfo(next.a, next.b));
            }
            ANDSASettings.setTransparencyList(new ArrayList(transparencyList2));
        }
    }
}
