/*
 * Callback contract for ad loads: onLoaded gets the unit, and onFailed also gets context and
 * error.
 */
package ads.callbacks;

import adunit.AdUnit;

import android.content.Context;

import adbridge.AdError;

public interface AdLoadListener {
    public void onLoaded(AdUnit ad);

    void onFailed(Context context, AdError adError, AdUnit ad);
}
