/*
 * Wraps a failure callback in a Runnable so it can be posted for later: run passes the stored
 * disabled reason to the listener's onFailToReceiveAd.
 */
package ads.placement;

import tv.teads.sdk.InReadAdBaseListener;

import Z9.Intrinsics;

public final class InReadFailRunnable implements Runnable {
    public final int kind;
    public final InReadAdBaseListener inReadBaseListener;
    public final String disabledReason;

    /**
     * Fields are stored as given; nothing is checked until run is called.
     */
    public InReadFailRunnable(InReadAdBaseListener inReadAdBaseListener, int kind, String disabledReason) {
        this.kind = kind;
        this.inReadBaseListener = inReadAdBaseListener;
        this.disabledReason = disabledReason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects a branch, but kind 0 and every other value take the same steps: both fields
        // are passed to Intrinsics.f with their names, then the reason is sent to the listener.
        switch (this.kind) {
            case 0:
                InReadAdBaseListener $inReadBaseListener = this.inReadBaseListener;
                Intrinsics.f($inReadBaseListener, "$inReadBaseListener");
                String $disabledReason = this.disabledReason;
                Intrinsics.f($disabledReason, "$disabledReason");
                $inReadBaseListener.onFailToReceiveAd($disabledReason);
                return;
            default:
                InReadAdBaseListener $inReadBaseListener2 = this.inReadBaseListener;
                Intrinsics.f($inReadBaseListener2, "$inReadBaseListener");
                String $disabledReason2 = this.disabledReason;
                Intrinsics.f($disabledReason2, "$disabledReason");
                $inReadBaseListener2.onFailToReceiveAd($disabledReason2);
                return;
        }
    }
}
