/*
 * Base for asset components that draw media into a MediaView: renderInto attaches the component to
 * the view, clears the view's children and then hands the view to the subclass's renderContent.
 * Subclasses must also supply release. The config, bridge, context and listener are kept for
 * subclasses, and views starts empty.
 */
package endscreen;

import Z9.k_2;

import adevents.AdEventListener;

import adconfig.AdConfig;

import android.content.Context;

import app.inread2.InReadBridge;

import java.util.ArrayList;

import tv.teads.sdk.core.components.AssetComponent;
import tv.teads.sdk.renderer.MediaView;

public abstract class MediaAssetComponent extends AssetComponent {
    public final Context context;
    public final AdConfig player;
    public final InReadBridge adCoreInput;
    public final AdEventListener mediaRenderer;
    public final ArrayList views;

    public MediaAssetComponent(AdConfig config, InReadBridge bridge, Context context, AdEventListener renderer) {
        super(config, bridge);
        k_2.f(bridge, "adCoreInput");
        this.player = config;
        this.adCoreInput = bridge;
        this.context = context;
        this.mediaRenderer = renderer;
        this.views = new ArrayList();
    }

    public abstract void release();

    public void renderInto(MediaView mediaView) {
        attach$sdk_prodRelease(mediaView);
        // Clearing before renderContent makes a repeated render replace earlier content instead of
        // adding to it.
        mediaView.removeAllViews();
        renderContent(mediaView);
    }

    public abstract void renderContent(MediaView mediaView);
}
