/*
 * Scroller that ignores any requested duration and runs every scroll for the fixed time given at
 * construction. Both startScroll overloads forward mDuration to the base call.
 */
package nl.ellano.tvgidsnl.helper;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    /**
     * Scroll time in milliseconds, used for every scroll.
     */
    private int mDuration;

    public FixedSpeedScroller(Context ctx, int duration) {
        super(ctx);
        this.mDuration = duration;
    }

    public FixedSpeedScroller(Context ctx, Interpolator interp, int duration) {
        super(ctx, interp);
        this.mDuration = duration;
    }

    public FixedSpeedScroller(Context ctx, Interpolator interp, boolean flywheel, int duration) {
        super(ctx, interp, flywheel);
        this.mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded here.
        super.startScroll(startX, startY, dx, dy, this.mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use Scroller's default duration.
        super.startScroll(startX, startY, dx, dy, this.mDuration);
    }

}
