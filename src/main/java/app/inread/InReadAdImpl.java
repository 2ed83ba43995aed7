package app.inread;

import app.inread2.InReadBridge;

import android.content.Context;

import assets.AdChoicesComponent;
import assets.CloseButtonComponent;

import callbacks.AdListenerAdapter;

import holders.ViewReference;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import R.SwitchLambda;

import endscreen.MediaAssetComponent;

import numbers.MathUtils;

import placement.AdPlacement;

import script.JsCommand;
import script.JsEscaper;

import support.CommonUtils;

import threading.MainThread;

import tracking.AdEventListener;

import tv.teads.sdk.AdRatio;
import tv.teads.sdk.InReadAdBaseListener;
import tv.teads.sdk.R;
import tv.teads.sdk.core.TeadsAd;
import tv.teads.sdk.core.components.AssetComponent;
import tv.teads.sdk.core.components.TextComponent;
import tv.teads.sdk.core.model.AssetType;
import tv.teads.sdk.renderer.InReadAdView;

/**
 * Define an {@link TeadsAd} concrete implementation for In Read format
 */

// region In-Read Ad Core
public final class InReadAdImpl extends TeadsAd implements InReadAd {

    // region Teads Assets
    public final TextComponent ctaComponent;
    public final TextComponent titleComponent;
    public final TextComponent sponsoredComponent;
    public final AdChoicesComponent adChoicesComponent;
    public final CloseButtonComponent closeButtonComponent;
    // endregion

    // Padding reserved for the title and sponsored rows
    public final int iconPadding;

    //region Listener
    public final InReadAdBaseListener listener;
    /**
     * Replaced with a new object on each ratio update rather than mutated. The title or sponsored
     * padding is 0 when that asset is absent. For example, with a padding of 12, a title and no
     * sponsored asset give AdRatio(ratio, 12, 0).
     */
    public AdRatio adRatio;
    //endregion
    // Views
    public ViewReference closeAdView;
    /**
     * Null until a view is attached, so every use is null-checked.
     */
    public ViewReference currentRatioView;

    /**
     * Create TeadsInReadAd with placement information
     *
     * @param context                   Context
     * @param eventListener             Ad event listener
     * @param inReadBridge              The ad core bridge
     * @param placement                 The placement the ad belongs to
     * @param legacyBrowserUserAgent    Passed on to {@link TeadsAd}
     * @param promotedBy                Passed on to {@link TeadsAd}
     * @param listener                  The ad format listener
     * @param inReadSetAdEventListener  Wrapped together with the listener as ad listener
     */
    public InReadAdImpl(
            Context context,
            AdEventListener eventListener,
            InReadBridge inReadBridge,
            AdPlacement placement,
            String legacyBrowserUserAgent,
            UUID promotedBy,
            InReadAdBaseListener listener,
            InReadAdCallback inReadSetAdEventListener
    ) {
        super(
                context,
                eventListener,
                inReadBridge,
                placement,
                legacyBrowserUserAgent,
                promotedBy
        );
        this.listener = listener;
        // Retrieve asset components by type; a missing asset leaves the field null
        TextComponent cta = null;
        // Each lookup rescans the asset list and keeps the first component that matches both the
        // type and the class. Later duplicates are ignored, and a missing asset leaves the field
        // null.
        for (Object item : this.getAssetsComponents().list) {
            AssetComponent component = (AssetComponent) item;
            if (component.getType() == AssetType.CALL_TO_ACTION && component instanceof TextComponent) {
                cta = (TextComponent) component;
                break;
            }
        }
        ctaComponent = cta;

        AdChoicesComponent adChoices = null;
        for (Object item : this.getAssetsComponents().list) {
            AssetComponent component = (AssetComponent) item;
            if (component.getType() == AssetType.AD_CHOICES && component instanceof AdChoicesComponent) {
                adChoices = (AdChoicesComponent) component;
                break;
            }
        }
        // AD_CHOICES is the only required asset. Construction throws if it is missing.
        Intrinsics.checkNotNull(adChoices);
        adChoicesComponent = adChoices;

        CloseButtonComponent closeButton = null;
        for (Object item : this.getAssetsComponents().list) {
            AssetComponent component = (AssetComponent) item;
            if (component.getType() == AssetType.CLOSE_BUTTON && component instanceof CloseButtonComponent) {
                closeButton = (CloseButtonComponent) component;
                break;
            }
        }
        closeButtonComponent = closeButton;

        // The dimension resource is a float in pixels, so it is rounded to whole pixels here.
        iconPadding = MathUtils.roundToInt(context.getResources().getDimension(R.dimen.teads_inRead_padding_asset));

        TextComponent title = null;
        for (Object item : this.getAssetsComponents().list) {
            AssetComponent component = (AssetComponent) item;
            if (component.getType() == AssetType.TITLE && component instanceof TextComponent) {
                title = (TextComponent) component;
                break;
            }
        }
        titleComponent = title;

        TextComponent sponsored = null;
        for (Object item : this.getAssetsComponents().list) {
            AssetComponent component = (AssetComponent) item;
            if (component.getType() == AssetType.SPONSORED && component instanceof TextComponent) {
                sponsored = (TextComponent) component;
                break;
            }
        }
        sponsoredComponent = sponsored;


        // Initial ratio taken from the player component
        this.adRatio = new AdRatio(
                this.getPlayerComponent().asset.ratio,
                titleComponent == null ? 0 : iconPadding,
                sponsoredComponent == null ? 0 : iconPadding
        );
        // set ad event listener
        this.setAdListener(
                new AdListenerAdapter(this.listener, inReadSetAdEventListener)
        );
    }

    /**
     * Throws if no player component exists. The constructor reads it for the initial ratio, so an
     * ad without one cannot be built.
     */
    public final MediaAssetComponent getPlayerComponent() {
        MediaAssetComponent playerComponent = this.getInnerPlayerComponent();
        Intrinsics.checkNotNull(playerComponent);
        return playerComponent;
    }

    // region Controller implementation

    /**
     * Close Ad event
     */
    @Override
    public final void closeAd() {
        // The close view is told first, then the base class closes the ad. Nothing is done for the
        // view if none is attached.
        if (this.closeAdView != null) {
            InReadAdView.a(this.closeAdView.view);
        }
        super.closeAd();
    }


    /**
     * Update integration bridge with new integration type
     *
     * @param integrationType new integration type
     */
    public final void setIntegrationType(int integrationType) {
        CommonUtils.checkValue(integrationType, "integrationType");
        InReadBridge adCore = this.getAdCore();

        String type;

        // Only values 1 to 4 are mapped. Any other value reaches throw null, which throws a
        // NullPointerException.
        switch (integrationType) {
            case 1 -> type = "scrollView";
            case 2 -> type = "recyclerView";
            case 3 -> type = "webView";
            case 4 -> type = "unknown";
            default -> throw null;
        }

        // Quotes, backslashes, CR, LF, U+2028 and U+2029 are escaped because they would end the
        // single-quoted JavaScript string or its line and break the command.
        JsCommand notifyAdIntegrationCommand = InReadBridge.buildCommand("notifyAdIntegration('" + new Regex("[\"'\\\\\\n\\r\\u2028\\u2029]").replace(type, JsEscaper.INSTANCE) + "')");
        adCore.coreBridge.send(notifyAdIntegrationCommand);
    }
    //endregion

    /**
     * Hide credits from Ad layout
     */
    @Override
    public final void hideCredits() {
        // Work is posted to the main thread because it changes views.
        MainThread.post(new SwitchLambda(this, 22));
    }

    /**
     * Handle ad ratio update
     *
     * @param ratio the new ratio
     */
    @Override
    public final void onCreativeRatioUpdate(float ratio) {
        // Create and notify a new adRatio
        this.adRatio = new AdRatio(
                ratio,
                titleComponent == null ? 0 : iconPadding,
                sponsoredComponent == null ? 0 : iconPadding
        );

        // The listener gets the new ratio before the view is resized.
        listener.onAdRatioUpdate(adRatio);

        // Force view size update
        if (this.currentRatioView != null) {
            InReadAdView.b(this.currentRatioView.view);
        }
    }
}
