/*
 * Resume point for MraidBridge.load. It keeps the last result and state, and invokeSuspend
 * re-enters load with this object as the continuation and null for the other arguments.
 */
package ads.banner;

import mraid.MraidBridge;

import suspending.ContinuationBase;

import privivan.model.PrivivanAdConfig;

import com.appnexus.opensdk.BannerAdView;

import java.util.Iterator;

public final class BannerSuspendContinuation extends ContinuationBase {
    public BannerAdView adView;
    public PrivivanAdConfig adapter;
    public Iterator iterator;
    public Object result;
    public int state;
    public final MraidBridge continuation;

    public BannerSuspendContinuation(MraidBridge continuation, ContinuationBase completion) {
        super(completion);
        this.continuation = continuation;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before re-entering, and the lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return continuation.load(null, null, null, this);
    }
}
