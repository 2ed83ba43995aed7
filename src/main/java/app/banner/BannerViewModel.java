/*
 * Collects the collaborators that BannerViewFactory needs to build banners for one screen. Four
 * lazily created backend helpers are selected by an index passed to DependencyProvider; the
 * factory reads them as BannerDefaults, GoogleDefaults, TeadsDefaults and BannerAdSession. The
 * constructor stores the injected services, copies several process-wide static defaults into
 * fields, and builds a TemplateManager from the SDK bridge's products and native templates.
 */
package app.banner;

import ads.banner.BannerAdSession;
import appnexus.BannerSession;
import ads.banner.TemplateManager;
import ads.events.AdLogger;
import admanager.GoogleDefaults;
import admanager.GoogleFactory;

import be.pellatix.advertising.banner.config.j_2;

import theme.ColorScheme;

import com.dexterous.flutterlocalnotifications.b_2;

import androidx.lifecycle.P_2;

import app.holder.TaggedHolder;

import teads.TeadsDefaults;
import teads.TeadsSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import hooks.Hook;
import hooks.PageLoader;

import callbacks.DelayHolder;
import callbacks.AdEventCallback;

import sdk.AdConfig;
import sdk.AdLoader;
import sdk.SdkBridge;

import tracking.Tracker;

import app.visibility.ScrollVisibilityObserver;
import app.visibility.VisibilityHolder;

import visibility.VisibilityDefaults;

import container.ObservedView;

public final class BannerViewModel extends AdLogger {
    /**
     * Each lazy is created on the first getValue call and then reused; the DependencyProvider
     * index (0 to 3) selects which backend helper it produces.
     */
    public final Lazy defaultLazy = LazyKt.lazy(new DependencyProvider(this, 0));
    public final Lazy googleLazy = LazyKt.lazy(new DependencyProvider(this, 1));
    public final Lazy teadsLazy = LazyKt.lazy(new DependencyProvider(this, 2));
    public final Lazy appNexusLazy = LazyKt.lazy(new DependencyProvider(this, 3));
    public final AdConfig adConfig;
    public final j_2 sdksInitializer;
    public final b_2 consentsManager;
    public final AdLoader cache;
    public final Integer inventoryCode;
    public final PageLoader pageLoader;
    public final Hook lifecycleHook;
    public final SdkBridge provider;
    public final ColorScheme defaultColors;
    public final GoogleFactory adLoader;
    public final TeadsSettings teadsDefaults;
    public final BannerSession appNexusDefaults;
    public final Hook containerHook;
    public final VisibilityDefaults eventTracker;
    public final Tracker visibilityTracker;
    public final PageLoader delayHandler;
    public final P_2 scope;
    public final TaggedHolder tracker;
    public final TemplateManager templateManager;

    public BannerViewModel(AdConfig adConfig, j_2 sdksInitializer, b_2 consentsManager, AdLoader cache, SdkBridge provider, Integer inventoryCode, PageLoader pageLoader, Hook lifecycleHook) {
        // Only these two parameters are null-checked; adConfig, cache, inventoryCode and the hooks
        // may be null, and the factory tolerates a null lifecycleHook.
        Intrinsics.checkNotNullParameter(sdksInitializer, "sdksInitializer");
        Intrinsics.checkNotNullParameter(consentsManager, "consentsManager");
        this.adConfig = adConfig;
        this.sdksInitializer = sdksInitializer;
        this.consentsManager = consentsManager;
        this.cache = cache;
        this.inventoryCode = inventoryCode;
        this.pageLoader = pageLoader;
        this.lifecycleHook = lifecycleHook;
        this.provider = provider;
        // These fields reference shared static instances, so every view model sees the same
        // objects, not per-instance copies.
        this.defaultColors = BannerDefaults.defaultColor;
        this.adLoader = GoogleDefaults.FACTORY;
        this.teadsDefaults = TeadsDefaults.SETTINGS;
        this.appNexusDefaults = BannerAdSession.DEFAULT_SESSION;
        this.containerHook = ObservedView.hook;
        this.eventTracker = ScrollVisibilityObserver.defaults;
        this.visibilityTracker = VisibilityHolder.helper;
        this.delayHandler = DelayHolder.delayHandler;
        this.scope = AdEventCallback.lifecycle;
        this.tracker = new TaggedHolder(25);
        // provider is dereferenced here, so a null provider throws NullPointerException during
        // construction despite having no explicit check.
        this.templateManager = new TemplateManager(provider.products, provider.nativeTemplates);
    }
}
