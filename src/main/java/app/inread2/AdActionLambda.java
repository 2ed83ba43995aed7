/*
 * Packs several no-argument actions on an InReadBridge into one Function0, choosing the action by
 * the index given at construction. The bridge uses index 0 as the initializer of its JsTracker
 * Lazy, and posts indices 3, 4 and 5 to the main thread for clicks, impressions and fullscreen
 * requests.
 */
package app.inread2;

import ads.AdListener;

import base.UnitValue;

import com.dexterous.flutterlocalnotifications.b_2;

import functions.Function0;

import runtime.Lambda;

import scripting.JsTracker;

import tv.teads.sdk.core.AdCore$FullscreenControl;

public final class AdActionLambda extends Lambda
    implements Function0 {
  public AdActionLambda(InReadBridge bridge, int caseIndex) {
    super(0);
    this.caseIndex = caseIndex;
    this.bridge = bridge;
  }

  @Override
  public final Object invoke() {
    // Index 0 returns a tracker bound to the bridge's context; every other case returns
    // UnitValue.INSTANCE, and any index above 4 falls into the fullscreen branch.
    switch (this.caseIndex) {
      case 0:
        return new JsTracker(
            this.bridge.context);
      case 1:
        this.bridge.coreBridge.execute(InReadBridge
            .buildCommand("notifyPlayerReady()"));

        return UnitValue.INSTANCE;
      case 2:
        InReadBridge inReadBridge = this.bridge;
        inReadBridge.coreBridge.execute(inReadBridge
            .buildCommand("notifyPlayerReady()"));

        return UnitValue.INSTANCE;
      case 3: {
        AdListener adListener = this.bridge.adListener;
        // A listener not yet attached to the bridge turns the click and impression cases into
        // no-ops.
        if (adListener != null) {

          ((b_2) adListener).onAdClicked();
          return UnitValue.INSTANCE;
        }
        return UnitValue.INSTANCE;
      }
      case 4: {
        AdListener adListener = this.bridge.adListener;
        if (adListener != null) {
          ((b_2) adListener).onAdImpression();
          return UnitValue.INSTANCE;
        }
        return UnitValue.INSTANCE;

      }
      default: {
        AdCore$FullscreenControl inReadView = this.bridge.inReadView;
        // Without a view set on the bridge, the fullscreen request is dropped.
        if (inReadView != null) {

          inReadView.showFullscreen();
        }
        return UnitValue.INSTANCE;
      }
    }
  }

  public final int caseIndex;
  public final InReadBridge bridge;
}
