/*
 * Connects a native in-read ad to its JavaScript ad core in both directions. Native events become
 * "adCore." statements built by buildCommand and run on coreBridge, with string arguments escaped
 * first. Script calls arrive through the @JavascriptInterface methods, which forward to the
 * attached adListener, the JS tracker, the browser opener or the fullscreen view; some hop to the
 * UI thread through MainThread.run. adListener and inReadView start null because the constructor
 * never sets them. The constructor also picks optional player, open-measurement and ad-player
 * bridges by scanning the ad's video assets.
 */
package app.inread2;

import strings.StringConcat;

import base.Lazy;
import base.ResultUtils;

import R.SwitchLambda;

import calls.IndexedCall;

import logging.AdEventListener;
import logging.ErrorReporter;

import runtime.Intrinsics;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dexterous.flutterlocalnotifications.b_2;
import com.google.android.gms.internal.ads.Iw;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import coroutines.CoroutinesKt;
import coroutines.Job;

import functions.Function0;

import tv.teads.sdk.AdPlacementSettings;
import tv.teads.sdk.core.TeadsAd;
import tv.teads.sdk.core.components.AssetComponent;
import tv.teads.sdk.core.model.AssetType;
import tv.teads.sdk.engine.bridges.AdPlayerBridge;
import tv.teads.sdk.engine.bridges.Bridges;
import tv.teads.sdk.engine.bridges.OpenMeasurementBridge;
import tv.teads.sdk.engine.bridges.PlayerBridge;
import tv.teads.sdk.engine.bridges.network.NetworkBridge;
import tv.teads.sdk.renderer.InReadAdView;

import video.player.MuteAction;
import player.OverlayUpdate;
import video.player.OverlayView;
import player.ProgressListener;

import endscreen.DynamicExoPlayer;
import endscreen.MediaAssetComponent;

import components.AssetsComponent;

import ads.AdAssets;
import ads.AdConfig;
import ads.AdListener;
import ads.Asset;

import threading.DispatcherProvider;
import threading.MainThread;

import scripting.EscapeTransform;
import scripting.JsCommand;
import scripting.JsTracker;
import scripting.ScriptEngine;

import regex.Regex;

import links.LinkHandler;

public final class InReadBridge
    implements InReadBridgeInterface,
               AdCoreNotifier,
               tv.teads.sdk.engine.bridges.UtilsBridge.Listener,
               tv.teads.sdk.engine.bridges.network.NetworkBridge.Listener {

  /**
   * Requires a non-null context, placement settings, asset version, bridges and loggers. adConfig
   * is not checked, but its asset list is read below, so it must not be null either.
   */
  public InReadBridge(Context context, int slotId, AdAssets adConfig, AdPlacementSettings placementSettings,
      String assetVersion, Bridges bridges, AdEventListener loggers) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(placementSettings, "placementSettings");
    Intrinsics.checkNotNullParameter(assetVersion, "assetVersion");
    Intrinsics.checkNotNullParameter(bridges, "bridges");
    Intrinsics.checkNotNullParameter(loggers, "loggers");

    this.context = context;
    this.slotId = slotId;
    this.adConfig = adConfig;
    this.placementSettings = placementSettings;
    this.assetVersion = assetVersion;
    this.bridges = bridges;

    boolean debugEnabled = placementSettings.getDebugModeEnabled();
    ErrorReporter reporter = loggers.errorReporter;
    // The script engine's debug mode follows the placement settings, and it reports errors to the
    // loggers' error reporter.
    this.coreBridge = new ScriptEngine(context, debugEnabled, reporter);

    this.browserOpener = new LinkHandler(9);
    this.jsTrackerLazy = ResultUtils.lazy(new AdActionLambda(this, 0));

    ArrayList configs = adConfig.assets;
    // Creates a PlayerBridge only if some video asset does not use the ad player; the scan stops
    // at the first match. An empty list or no match leaves it null, e.g. [image, video using the
    // ad player] gives null. Each video asset is cast to AdConfig, so video assets must be
    // AdConfig instances.
    PlayerBridge playerBridge = null;
    label16: {
      if (!configs.isEmpty()) {
        Iterator it = configs.iterator();
        while (it.hasNext()) {
          Asset entry = (Asset) it.next();
          if (entry.getType().isVideo() && !((AdConfig) entry).usesAdPlayer()) {
            playerBridge = new PlayerBridge();
            break label16;
          }
        }
      }
    }
    this.playerBridge = playerBridge;

    OpenMeasurementBridge openMeasurementBridge = null;
    // Builds the bridge with the application context as soon as any video asset has open
    // measurement enabled; otherwise it stays null.
    label12: {
      if (!configs.isEmpty()) {
        Iterator it2 = configs.iterator();
        while (it2.hasNext()) {
          Asset entry2 = (Asset) it2.next();
          if (entry2.getType().isVideo() && (((AdConfig) entry2).openMeasurementEnabled)) {
            Context appContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
            openMeasurementBridge = new OpenMeasurementBridge(appContext, loggers);
            break label12;
          }
        }
      }
    }
    this.openMeasurementBridge = openMeasurementBridge;

    AdPlayerBridge adPlayerBridge = null;
    // Creates an AdPlayerBridge when any video asset uses the ad player. With mixed video assets,
    // this bridge and the PlayerBridge above can both exist.
    label8: {
      if (!configs.isEmpty()) {
        Iterator it3 = configs.iterator();
        while (it3.hasNext()) {
          Asset entry = (Asset) it3.next();
          if (entry.getType().isVideo()
              && ((AdConfig) entry).usesAdPlayer()) {
            adPlayerBridge = new AdPlayerBridge();
            break label8;
          }
        }
      }
    }
    this.adPlayerBridge = adPlayerBridge;

    // Launches BridgeCoroutine in a new scope on the shared dispatcher and keeps the returned Job.
    this.scope = CoroutinesKt.launch(CoroutinesKt.createScope(DispatcherProvider.dispatcher), null,
        new BridgeCoroutine(this, null), 3);
  }

  // Wraps a call as an "adCore." JavaScript statement.
  public static JsCommand buildCommand(String str) {
    return new JsCommand(StringConcat.concat(';', "adCore.", str));
  }

  public final void notifyAssetClicked(int i) {
    // An int needs no escaping, so the index goes straight into the call text.
    JsCommand command = buildCommand("notifyAssetClicked(" + i + ")");
    coreBridge.execute(command);
  }

  public final void notifyPlayerRedirect(String str) {
    // Escaped so the value stays inside the JavaScript string literal.
    String escaped = str == null ? null
        : new Regex("[\"'\\\\\\n\\r\\u2028\\u2029]").replace(str, EscapeTransform.INSTANCE);
    // A null str leaves escaped null, and string concatenation then writes the word null between
    // the quotes.
    JsCommand command = buildCommand("notifyPlayerRedirect('" + escaped + "')");
    coreBridge.execute(command);
  }

  @Override
  @JavascriptInterface
  public void hideCredits() {
    AdListener listener = this.adListener;
    if (listener != null) {
      ((TeadsAd) ((b_2) listener).b).hideCredits();
    }
  }

  public final void notifyPlayerProgress(long j) {
    JsCommand command = buildCommand("notifyPlayerProgress(" + j + ")");
    coreBridge.execute(command);
  }

  @Override
  @JavascriptInterface
  public void jsTracker(String str, String str2) {
    Lazy lazy = this.jsTrackerLazy;
    JsTracker tracker = (JsTracker) lazy.getValue();
    tracker.getClass();
    // If the tracker has no WebView yet, SwitchLambda case 26 on the tracker is posted to the main
    // thread before the tracking call below is posted.
    if (tracker.webView == null) {
      MainThread.run(new SwitchLambda(tracker, 26));
    }
    // The strings are handed over as str2 then str, the reverse of this method's parameter order.
    Function0 lambda = new IndexedCall(tracker, str2, str, 12);
    MainThread.run(lambda);
  }

  @Override
  public final void notifyAlertButtonTapped(String str, int i) {
    Intrinsics.checkNotNullParameter(str, "identifier");
    // Only the identifier is quoted and escaped; the int follows unquoted, e.g. identifier ok and
    // index 1 give notifyAlertButtonTapped('ok',1).
    Regex inner = new Regex("[\"'\\\\\\n\\r\\u2028\\u2029]");
    EscapeTransform replacement = EscapeTransform.INSTANCE;
    String escaped = inner.replace(str, replacement);
    StringBuilder sb = new StringBuilder("notifyAlertButtonTapped('");
    sb.append(escaped);
    sb.append("',");
    sb.append(i);
    sb.append(")");
    JsCommand command = buildCommand(sb.toString());
    coreBridge.execute(command);
  }

  @Override
  public final void notifyWebSocketMessageReceived(String str, NetworkBridge.Status status, String str2) {
    Intrinsics.checkNotNullParameter(str, "identifier");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(str2, "message");
    // Identifier and message are both escaped before they are quoted; the status goes in by its
    // enum name. For example, identifier ws1, a status named S and message hi give
    // notifyWebSocketMessageReceived('ws1','S','hi').
    String escapedMsg = new Regex("[\"'\\\\\\n\\r\\u2028\\u2029]").replace(str2, EscapeTransform.INSTANCE);
    String escapedId = new Regex("[\"'\\\\\\n\\r\\u2028\\u2029]").replace(str, EscapeTransform.INSTANCE);
    String cmd = "notifyWebSocketMessageReceived('" + escapedId + "','"
        + status.name() + "','" + escapedMsg + "')";
    JsCommand command = buildCommand(cmd);
    coreBridge.execute(command);
  }

  @Override
  @JavascriptInterface
  public void onAdClicked() {
    // The listener call is posted to the main thread through AdActionLambda case 3, since WebView
    // calls @JavascriptInterface methods on a background thread.
    MainThread.run(new AdActionLambda(this, 3));
  }

  @Override
  @JavascriptInterface
  public void onAdCollapsedFromFullscreen() {
    // Unlike clicks and impressions, this and the other listener callbacks below call the listener
    // on the thread that invoked them.
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).onAdCollapsedFromFullscreen();
    }
  }

  @Override
  @JavascriptInterface
  public void onAdExpandedToFullscreen() {
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).onAdExpandedToFullscreen();
    }
  }

  @Override
  @JavascriptInterface
  public void onAdImpression() {
    MainThread.run(new AdActionLambda(this, 4));
  }

  @Override
  @JavascriptInterface
  public void onCloseButtonClicked() {
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).b();
    }
  }

  @Override
  @JavascriptInterface
  public void onCreativeRatioUpdate(float f) {
    // The ratio is passed to MuteAction case 1, which runs on the main thread.
    MainThread.run(new MuteAction(this, f, 1));
  }

  @Override
  @JavascriptInterface
  public void onError(int i, String str) {
    Intrinsics.checkNotNullParameter(str, "description");
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).onAdError(i, str);
    }
  }

  @Override
  @JavascriptInterface
  public void onPlaybackPause() {
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).onPlaybackPause();
    }
  }

  @Override
  @JavascriptInterface
  public void onPlaybackPlay() {
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).onPlaybackPlay();
    }
  }

  @Override
  @JavascriptInterface
  public void onPlayerCompleted() {
    AdListener listener = this.adListener;
    if (listener != null) {
      ((b_2) listener).a();
    }
  }

  @Override
  @JavascriptInterface
  public void onPlayerProgress(long j) {
    AdListener listener = this.adListener;
    if (listener != null) {
      // Every view of the inner player component gets the same progress value; a missing listener
      // or component skips them all. views must be an ArrayList whose elements are
      // ProgressListeners.
      MediaAssetComponent playerComponent = ((TeadsAd) ((b_2) listener).b).getInnerPlayerComponent();
      if (playerComponent != null) {
        Iterator it = ((ArrayList) playerComponent.views).iterator();
        while (it.hasNext()) {
          ((ProgressListener) it.next()).onProgress(j);
        }
      }
    }
  }

  @Override
  @JavascriptInterface
  public void openBrowser(String str) {
    // The URL must be non-null; it goes to AppUtils.openUrl together with a callback built from
    // the context and browserOpener.
    Intrinsics.checkNotNullParameter(str, "url");
    LinkHandler opener = this.browserOpener;
    opener.getClass();
    Context context = this.context;
    if (context != null) {
      Iw callback = new Iw(context, opener);
      AppUtils.openUrl(str, callback);
    }
  }

  @Override
  @JavascriptInterface
  public void setProgressBarVisibility(boolean visible) {
    AdListener listener = this.adListener;
    if (listener != null) {
      // Finds the first video asset component that is a DynamicExoPlayer; if there is none,
      // nothing changes.
      AssetsComponent components = ((TeadsAd) ((b_2) listener).b).getAssetsComponents();
      AssetType type = AssetType.VIDEO;

      Iterator it = components.assetComponents.iterator();
      AssetComponent found = null;
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        AssetComponent component = (AssetComponent) it.next();
        if (component.getType() == type && (component instanceof DynamicExoPlayer)) {
          found = component;
          break;
        }
      }

      DynamicExoPlayer inner = found instanceof DynamicExoPlayer ? (DynamicExoPlayer) found : null;
      if (inner != null) {
        OverlayView overlay = inner.overlay;
        // Showing the progress bar disables user interaction on the overlay and posts
        // OverlayUpdate case 3; hiding it re-enables interaction and posts case 0. A missing
        // overlay skips both.
        if (visible) {
          if (overlay != null) {
            overlay.userInteractionEnabled = false;
            MainThread.run(new OverlayUpdate(overlay, 3));
          }
        } else if (overlay != null) {
          overlay.userInteractionEnabled = true;
          MainThread.run(new OverlayUpdate(overlay, 0));
        }
      }
    }
  }

  @Override
  @JavascriptInterface
  public void toFullscreen(boolean isFullscreen) {
    // Only true acts, by posting AdActionLambda's fullscreen branch to the main thread; false is
    // ignored.
    if (isFullscreen) {
      MainThread.run(new AdActionLambda(this, 5));
    }
  }

  /**
   * Shared by every bridge and built from BridgeFactory's codec supplier.
   */
  public static final Lazy lazyDelegate =
    ResultUtils.lazy(BridgeFactory.INSTANCE);

  public final Context context;
  public final int slotId;
  public final AdAssets adConfig;
  public final AdPlacementSettings placementSettings;
  public final String assetVersion;
  public final Bridges bridges;
  public final ScriptEngine coreBridge;
  /**
   * Starts null; listener-driven callbacks do nothing until it is assigned.
   */
  public AdListener adListener;
  public InReadAdView inReadView;
  public final LinkHandler browserOpener;
  public final Lazy jsTrackerLazy;
  /**
   * Each of these three is null when no asset needed it, as decided by the constructor's scans.
   */
  public final PlayerBridge playerBridge;
  public final OpenMeasurementBridge openMeasurementBridge;
  public final AdPlayerBridge adPlayerBridge;
  public final Job scope;


}
