/*
 * Declares the callbacks the ad's JavaScript side can invoke on the native bridge, in addition to
 * those inherited from BridgeInterface. Each method carries @JavascriptInterface, so that when an
 * implementing object is registered with an Android WebView, page scripts can call these methods
 * and no others it declares. The scalar parameters pass straight across, while strings and the
 * float ratio are handled by the implementation.
 */
package app.inread2;

import android.webkit.JavascriptInterface;

import tv.teads.sdk.engine.bridges.BridgeInterface;

public interface InReadBridgeInterface extends BridgeInterface {
  @JavascriptInterface
  void hideCredits();

  @JavascriptInterface
  void jsTracker(String str, String str2);

  @JavascriptInterface
  void onAdClicked();

  @JavascriptInterface
  void onAdCollapsedFromFullscreen();

  @JavascriptInterface
  void onAdExpandedToFullscreen();

  @JavascriptInterface
  void onAdImpression();

  @JavascriptInterface
  void onCloseButtonClicked();

  @JavascriptInterface
  void onCreativeRatioUpdate(float f);

  @JavascriptInterface
  void onError(int i, String str);

  @JavascriptInterface
  void onPlaybackPause();

  @JavascriptInterface
  void onPlaybackPlay();

  @JavascriptInterface
  void onPlayerCompleted();

  @JavascriptInterface
  void onPlayerProgress(long j);

  @JavascriptInterface
  void openBrowser(String str);

  @JavascriptInterface
  void setProgressBarVisibility(boolean z);

  @JavascriptInterface
  void toFullscreen(boolean z);
}
