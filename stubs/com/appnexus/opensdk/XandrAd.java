/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class XandrAd {
    private XandrAd() {}

    public interface InitListener {
        void onInitFinished(boolean success);
    }

    /** Initialisation succeeds for any positive member id; the listener is called on the main thread. */
    public static void init(int memberId, Context context, boolean isOpenMeasurementEnabled, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitFinished(memberId > 0);
        });
    }
}
