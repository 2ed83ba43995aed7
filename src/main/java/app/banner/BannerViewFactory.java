/*
 * Turns a Boolean readiness result into a banner view for one slot, choosing the ad backend by the
 * runtime type of the AdRequest. A false input only dispatches TechnologyNotInitializedError. A
 * true input builds a Google Ad Manager, Teads or Xandr (AppNexus) view, or, for the default
 * config, only reports that the slot provider is disabled. The Google and Xandr branches first
 * copy any consents carried by the request into a consents manager that other slots can share.
 * They then launch the actual load on the main dispatcher in the lifecycle scope and wrap the SDK
 * view. Any view that was built is announced with AdLoadingEvent and inserted into the observed
 * container; an unrecognised config type throws instead.
 */
package app.banner;

import ads.banner.BannerAdSession;
import appnexus.LoadBannerAction;
import ads.banner.ResettableLatch;
import ads.config.DefaultAdConfig;
import config.DefaultAdPayload;
import ads.config.DfpAdConfig;
import ads.config.TeadsAdConfig;
import config.XandrBannerConfig;
import ads.events.AdLoadingEvent;
import ads.events.ConsentRequiredError;
import ads.events.IsoTimestamps;
import ads.events.LowMemoryError;
import ads.events.Size2;
import ads.events.SlotProviderDisabled;
import ads.events.TechnologyNotInitializedError;
import ads.admanager.loader.AdManagerLoader;
import admanager.GoogleDefaults;
import app.nativead.PrivivanLeadformView;
import request.AdRequest;
import privivan.PrivivanAdConfig;
import privivan.model.PrivivanExternalUserId;

import be.pellatix.advertising.banner.base.model.Consents;

import com.appnexus.opensdk.ANClickThroughAction;
import com.appnexus.opensdk.ANUserId;
import com.appnexus.opensdk.ANVideoPlayerSettings;
import com.appnexus.opensdk.AdSize;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.SDKSettings;
import com.dexterous.flutterlocalnotifications.b_2;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import teads.TeadsAdView;
import teads.TeadsDefaults;
import teads.TeadsPlacementDefaults;
import teads.TeadsSettings;
import teadsrequest.TeadsAdRequest;

import errors.UnknownConfigException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import hooks.Hook;

import dispatch.DispatcherProvider;

import options.RequestOptions;

import callbacks.AdEventCallback;

import settings.AdTypeConfig;
import settings.AdUxConfig;

import layout.ContainerLayoutParams;

import coroutines.CoroutinesKt;

import dfp.AdManagerRequest;

import dfpview.AdManagerBannerView;

import container.ObservedView;

import nl.ellano.MainActivity;
import nl.ellano.R;

import tv.teads.sdk.AdPlacementSettings;
import tv.teads.sdk.AdRequestSettings;
import tv.teads.sdk.InReadAdPlacement;
import tv.teads.sdk.TeadsSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * All inputs are fixed at construction, so each invoke call repeats the whole backend choice and
 * can add another view to the same container.
 */
public final class BannerViewFactory implements Function1 {
    public final BannerViewModel viewModel;
    public final String slotId;
    public final MainActivity activity;
    public final MainActivity owner;
    public final AdRequest adRequest;
    public final AdEventCallback callback;
    public final ObservedView container;

    /**
     * activity serves as the Android context for the SDK views, while owner supplies the Lifecycle
     * and coroutine scope; both are MainActivity references.
     */
    public BannerViewFactory(BannerViewModel viewModel, AdEventCallback callback, AdRequest adRequest, String slotId, ObservedView container, MainActivity activity, MainActivity owner) {
        this.viewModel = viewModel;
        this.slotId = slotId;
        this.activity = activity;
        this.owner = owner;
        this.adRequest = adRequest;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: any other type fails the cast with ClassCastException,
        // and null fails on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AdEventCallback adEventCallback = this.callback;
        if (booleanValue) {
            BannerViewModel bannerViewModel = this.viewModel;
            if (bannerViewModel.lifecycleHook != null) {
                IsoTimestamps.formatTimestamp(new Date());
            }
            AdRequest adRequest = this.adRequest;
            boolean z6 = adRequest instanceof DefaultAdConfig;
            MainActivity mainActivity = this.activity;
            LifecycleOwner lifecycleOwner = this.owner;
            String slotId = this.slotId;
            // This stays null in every branch that only reports an event, so the attach step at
            // the end runs only when an ad view was actually built.
            View adView = null;
            if (z6) {
                // Reading the lazy forces the defaults to be created, even though this branch
                // builds no view and only reports that the slot provider is disabled.
                BannerDefaults bannerDefaults = (BannerDefaults) bannerViewModel.defaultLazy.getValue();
                DefaultAdPayload defaultAdPayload = (DefaultAdPayload) adRequest.getPayload();
                bannerDefaults.getClass();
                adEventCallback.dispatch(SlotProviderDisabled.INSTANCE);
            } else if (adRequest instanceof DfpAdConfig) {
                GoogleDefaults googleDefaults = (GoogleDefaults) bannerViewModel.googleLazy.getValue();
                AdManagerRequest adManagerRequest = (AdManagerRequest) adRequest.getPayload();
                googleDefaults.getClass();
                b_2 consentsManager = googleDefaults.consentsManager;
                // Consents carried by the request replace the value stored in the shared consents
                // manager, so later checks through that manager see them. When the request carries
                // none, the previously stored consents remain in effect.
                Consents consents = adManagerRequest.gdprConsent;
                if (consents != null) {
                    consentsManager.getClass();
                    consentsManager.b = consents;
                }
                // Without permission to show Google ads, no view is created; only
                // ConsentRequiredError is dispatched, and nothing is added to the container.
                if (((Consents) consentsManager.b).getCanShowGoogleAds()) {
                    googleDefaults.adUnitProvider.getClass();
                    AdManagerAdView adManagerAdView = new AdManagerAdView(mainActivity);
                    adManagerAdView.setAdUnitId(adManagerRequest.adUnit);
                    Iterable iterable = adManagerRequest.sizes;
                    // collectionSizeOrDefault uses the real size as the initial capacity when
                    // sizes is a Collection, and 10 otherwise; it only affects allocation, not the
                    // result.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Size2 adSize = (Size2) it.next();
                        // A null entry in sizes makes this check throw, so the whole invoke call
                        // fails rather than skipping that size.
                        Intrinsics.checkNotNullParameter(adSize, "<this>");
                        arrayList.add(new com.google.android.gms.ads.AdSize(adSize.width, adSize.height));
                    }
                    com.google.android.gms.ads.AdSize[] sizes = (com.google.android.gms.ads.AdSize[]) arrayList.toArray(new com.google.android.gms.ads.AdSize[0]);
                    // The array is passed as the varargs list of accepted sizes, in request order;
                    // for example, sizes 320x50 and 300x250 become two AdSize objects in that
                    // order.
                    adManagerAdView.setAdSizes(Arrays.copyOf(sizes, sizes.length));
                    googleDefaults.adViewProvider.getClass();
                    // Because the scope belongs to the owner's lifecycle, the load coroutine is
                    // cancelled when that lifecycle ends.
                    LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
                    googleDefaults.scopeProvider.getClass();
                    // The load is launched before the AdManagerBannerView wrapper exists, so the
                    // loader only holds the raw AdManagerAdView and the callback.
                    CoroutinesKt.launch(lifecycleScope, DispatcherProvider.main, new AdManagerLoader(googleDefaults, slotId, mainActivity, adManagerRequest, adEventCallback, adManagerAdView, null), 2);
                    // The wrapper receives the request's adEnabled flag through RequestOptions,
                    // together with the same lifecycle, callback and slot id as the loader.
                    adView = new AdManagerBannerView(adManagerAdView, lifecycleOwner.getLifecycle(), adEventCallback, new RequestOptions(adManagerRequest.adType.adEnabled), googleDefaults.hook, slotId);
                } else {
                    adEventCallback.dispatch(ConsentRequiredError.INSTANCE);
                }
            } else if (adRequest instanceof TeadsAdConfig) {
                TeadsDefaults teadsDefaults = (TeadsDefaults) bannerViewModel.teadsLazy.getValue();
                TeadsAdRequest teadsAdRequest = (TeadsAdRequest) adRequest.getPayload();
                teadsDefaults.getClass();
                // Only OutOfMemoryError is caught here; any other exception thrown while building
                // the Teads placement propagates out of invoke.
                try {
                    TeadsSettings teadsSettings = teadsDefaults.requestSettings;
                    AdRequestSettings.Builder builder = new AdRequestSettings.Builder().pageSlotUrl(teadsAdRequest.pageUrl);
                    // Validation mode is enabled only when the request asks for it; otherwise the
                    // builder keeps its default.
                    if (teadsAdRequest.validationMode) {
                        builder.enableValidationMode();
                    }
                    AdRequestSettings adRequestSettings = builder.build();
                    TeadsSettings teadsSettings2 = teadsDefaults.placementSettings;
                    int placementId = teadsDefaults.placementId;
                    AdPlacementSettings.Builder builder2 = new AdPlacementSettings.Builder();
                    builder2.toolBarBackgroundColor(-1);
                    AdPlacementSettings placementSettings = builder2.build();
                    teadsSettings2.getClass();
                    Intrinsics.checkNotNullParameter(placementSettings, "placementSettings");
                    // A new in-read placement is created on every call, using the activity as
                    // context and the placement id taken from the Teads defaults.
                    InReadAdPlacement inReadAdPlacement = TeadsSDK.INSTANCE.createInReadPlacement(mainActivity, placementId, placementSettings);
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    b_2 consentsManager2 = teadsDefaults.consentsManager;
                    Hook hook = teadsDefaults.tracker;
                    TeadsSettings teadsSettings4 = TeadsPlacementDefaults.DEFAULT;
                    TeadsSettings teadsSettings5 = TeadsSettings.DEFAULT;
                    teadsSettings.getClass();
                    Intrinsics.checkNotNullParameter(adRequestSettings, "adRequestSettings");
                    Intrinsics.checkNotNullParameter(inReadAdPlacement, "inReadAdPlacement");
                    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                    Intrinsics.checkNotNullParameter(consentsManager2, "consentsManager");
                    adView = new TeadsAdView(mainActivity, adRequestSettings, inReadAdPlacement, lifecycle, adEventCallback, consentsManager2, hook, slotId, teadsSettings4, teadsSettings5);
                } catch (OutOfMemoryError unused) {
                    adEventCallback.dispatch(LowMemoryError.INSTANCE);
                }
            } else if (adRequest instanceof XandrBannerConfig) {
                BannerAdSession bannerAdSession = (BannerAdSession) bannerViewModel.appNexusLazy.getValue();
                PrivivanAdConfig privivanAdConfig = (PrivivanAdConfig) adRequest.getPayload();
                bannerAdSession.getClass();
                // As in the Google branch, request consents, when present, overwrite the consents
                // stored in the manager, and the targeted-ads check below reads the result.
                b_2 consentsManager3 = bannerAdSession.consentsManager;
                Consents consents2 = privivanAdConfig.consents;
                if (consents2 != null) {
                    consentsManager3.getClass();
                    consentsManager3.b = consents2;
                }
                bannerAdSession.listener.getClass();
                BannerAdView bannerAdView = new BannerAdView(mainActivity);
                if (((Consents) consentsManager3.b).isTargetedAdsEnabled()) {
                    // First preferred key that has a known user id becomes the publisher user id
                    Iterator it2 = ((Iterable) privivanAdConfig.preferredPublisherId).iterator();
                    String str4 = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        str4 = (String) privivanAdConfig.userIds.get((String) it2.next());
                        if (str4 != null) {
                            break;
                        }
                    }
                    // Each external user id yields exactly one ANUserId, even when nothing
                    // matches. For example, with preferred keys ["a", "b"] and userIds {"b": "x"},
                    // the entry becomes ANUserId(source, "x"); with no matching key, its value is
                    // null.
                    Iterable iterable2 = privivanAdConfig.externalUserIds;
                    ArrayList<ANUserId> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        PrivivanExternalUserId externalId = (PrivivanExternalUserId) it3.next();
                        String str5 = externalId.userIdSource;
                        Iterator it4 = ((Iterable) externalId.preferredUserId).iterator();
                        String str6 = null;
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            str6 = (String) privivanAdConfig.userIds.get((String) it4.next());
                            if (str6 != null) {
                                break;
                            }
                        }
                        arrayList2.add(new ANUserId(str5, str6));
                    }
                    // These are static SDK settings, so they affect every Privivan banner in the
                    // process, not just this slot. They are applied before the load below is
                    // launched.
                    SDKSettings.setUserIds(arrayList2);
                    SDKSettings.setPublisherUserId(str4);
                } else {
                    // Without targeted-ads consent, the static ids are reset to an empty list and
                    // an empty publisher id, replacing whatever a previous slot set.
                    SDKSettings.setUserIds(CollectionsKt.emptyList());
                    SDKSettings.setPublisherUserId("");
                }
                // Advertising-ID usage is disabled exactly when automatically added device ids are
                // not enabled in the config.
                SDKSettings.disableAAIDUsage(true ^ privivanAdConfig.automaticallyAddedDeviceIds.enabled);
                Integer num = privivanAdConfig.memberId;
                // The request's memberId takes precedence; when it is null, the session's
                // placementId is used together with the slot name.
                bannerAdView.setInventoryCodeAndMemberID(num != null ? num.intValue() : bannerAdSession.placementId, privivanAdConfig.slotName);
                bannerAdView.setClickThroughAction(ANClickThroughAction.RETURN_URL);
                bannerAdView.setAutoRefreshInterval(0);
                Number number = privivanAdConfig.nativeAdConfig.rendererId;
                // A renderer id is set only when the native ad config provides one; otherwise the
                // view keeps its default.
                if (number != null) {
                    bannerAdView.setRendererId(number.intValue());
                }
                AdTypeConfig adTypeConfig = privivanAdConfig.adType;
                bannerAdView.setAllowBannerDemand(adTypeConfig.allowBannerDemand);
                bannerAdView.setAllowNativeDemand(adTypeConfig.allowNativeDemand);
                bannerAdView.setAllowVideoDemand(adTypeConfig.allowVideoDemand);
                Iterable iterable3 = privivanAdConfig.sizes;
                ArrayList<AdSize> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it5 = iterable3.iterator();
                while (it5.hasNext()) {
                    Size2 size = (Size2) it5.next();
                    arrayList3.add(new AdSize(size.width, size.height));
                }
                bannerAdView.setAdSizes(arrayList3);
                AdUxConfig adUxConfig = privivanAdConfig.adUx;
                // These calls mutate the settings object held by the session itself, so the last
                // configured slot's UX values are the ones left on it.
                ANVideoPlayerSettings aNVideoPlayerSettings = bannerAdSession.videoPlayerSettings;
                aNVideoPlayerSettings.shouldShowTopBar(adUxConfig.topBar);
                aNVideoPlayerSettings.shouldShowAdText(adUxConfig.adText);
                aNVideoPlayerSettings.setAdText(adUxConfig.adTextValue);
                aNVideoPlayerSettings.shouldShowFullScreenControl(adUxConfig.fullScreenControl);
                aNVideoPlayerSettings.shouldShowClickThroughControl(adUxConfig.clickThroughControl);
                aNVideoPlayerSettings.setClickThroughText(adUxConfig.clickThroughText);
                aNVideoPlayerSettings.shouldShowVolumeControl(adUxConfig.volumeControl);
                bannerAdSession.adSessionFactory.getClass();
                LifecycleCoroutineScope lifecycleScope2 = LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
                bannerAdSession.adMetricsFactory.getClass();
                // The banner load is launched on the main dispatcher in the lifecycle scope, so it
                // is cancelled with the lifecycle. It starts before the PrivivanLeadformView wrapper
                // is created.
                CoroutinesKt.launch(lifecycleScope2, DispatcherProvider.main, new LoadBannerAction(bannerAdSession, slotId, bannerAdView, privivanAdConfig, adEventCallback, null), 2);
                adView = new PrivivanLeadformView(bannerAdSession.sessionName, bannerAdView, lifecycleOwner.getLifecycle(), adEventCallback, new ResettableLatch(0, adUxConfig.adEnabled), bannerAdSession.templateManager, privivanAdConfig, bannerAdSession.adEvents, bannerAdSession.clickEvents, slotId);
            } else {
                // No event is dispatched for an unknown config type; the exception leaves invoke
                // before Unit is returned.
                throw new UnknownConfigException(0);
            }
            if (adView != null) {
                // AdLoadingEvent is sent only after a view was built, and before that view is
                // added to the container.
                adEventCallback.dispatch(AdLoadingEvent.INSTANCE);
                ObservedView observedView = this.container;
                // Every backend's view gets the same id, so the container cannot tell the backends
                // apart by id.
                adView.setId(R.id.tedsView);
                ContainerLayoutParams containerLayoutParams = new ContainerLayoutParams(-1);
                containerLayoutParams.leftAnchor = 0;
                containerLayoutParams.topAnchor = 0;
                // The bottom edge is tied to the container's anchor view by its id, so that view
                // must already have an id assigned when this runs.
                containerLayoutParams.bottomAnchor = observedView.anchorHolder.anchorView.getId();
                containerLayoutParams.rightAnchor = 0;
                containerLayoutParams.fillWidth = true;
                // The view is inserted at child index 3 rather than appended, with the anchored
                // layout params built above.
                observedView.addView(adView, 3, containerLayoutParams);
            }
        } else {
            // A false input means the ad technology is not ready, so no backend is touched and no
            // view is created.
            adEventCallback.dispatch(TechnologyNotInitializedError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
