/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdView extends FrameLayout {
    private AdListener adListener;
    protected ANAdResponseInfo adResponseInfo;

    protected AdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public ANAdResponseInfo getAdResponseInfo() { return adResponseInfo; }

    public abstract boolean loadAd();

    public void activityOnResume() {}
    public void activityOnPause() {}

    public void destroy() {
        removeAllViews();
    }
}
