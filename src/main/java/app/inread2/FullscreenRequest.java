/*
 * Value object pairing an in-read ad with the view it is shown from. inReadAd must be non-null,
 * but sourceView may be null. Equality, hash code and the string form all use both fields.
 */
package app.inread2;

import runtime.Intrinsics;

import tv.teads.sdk.renderer.InReadAdView;

import app.inread.InReadAdImpl;

public final class FullscreenRequest {
  public final InReadAdView sourceView;
  public final InReadAdImpl inReadAd;

  public FullscreenRequest(InReadAdView sourceView, InReadAdImpl inReadAd) {
    Intrinsics.checkNotNullParameter(inReadAd, "inReadAd");
    this.sourceView = sourceView;
    this.inReadAd = inReadAd;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FullscreenRequest)) return false;
    FullscreenRequest that = (FullscreenRequest) other;
    if (!Intrinsics.areEqual(this.sourceView, that.sourceView)) return false;
    return Intrinsics.areEqual(this.inReadAd, that.inReadAd);
  }

  @Override
  public int hashCode() {
    // A null view contributes 0, so equal pairs always hash alike; with a null view the result is
    // just inReadAd.hashCode().
    return (sourceView == null ? 0 : sourceView.hashCode()) * 31 + inReadAd.hashCode();
  }

  @Override
  public String toString() {
    return "InReadAdForFullscreen(sourceView=" + sourceView + ", inReadAd=" + inReadAd + ")";
  }
}
