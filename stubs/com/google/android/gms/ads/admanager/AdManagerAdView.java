/* Stand-in for Google Mobile Ads (Ad Manager), not the real library: an ad loads into a plain view of the requested size. */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

/**
 * loadAd answers on the main thread: without ad unit or sizes it fails as an invalid request,
 * otherwise it shows a plain view of the first size and reports loaded and impression.
 */
public final class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdSize adSize;
    private AdListener adListener;
    private AdManagerAdRequest lastRequest;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSizes(AdSize... adSizes) { this.adSizes = adSizes; }
    public AdSize[] getAdSizes() { return adSizes; }
    /** The size of the loaded ad, null before one has loaded. */
    public AdSize getAdSize() { return adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public AdManagerAdRequest getLastRequest() { return lastRequest; }

    public void loadAd(AdManagerAdRequest request) {
        lastRequest = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (adUnitId == null || adUnitId.isEmpty() || adSizes.length == 0) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError(1, "Invalid request"));
                return;
            }
            adSize = adSizes[0];
            float density = getResources().getDisplayMetrics().density;
            View creative = new View(getContext());
            creative.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(creative, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public void resume() {}
    public void pause() {}

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
