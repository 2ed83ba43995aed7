/*
 * Single-method factory that builds a TeadsAd from a context, an event listener, an InReadBridge,
 * the ad's assets and an asset version string.
 */
package app.inread2;

import android.content.Context;

import tv.teads.sdk.core.TeadsAd;

import ads.AdAssets;

import logging.AdEventListener;

public interface TeadsAdFactory {
  TeadsAd create(
      Context context,
      AdEventListener logReporter,
      InReadBridge inReadBridge,
      AdAssets adConfig,
      String assetVersion);

}
