/*
 * Delivers a loaded in-read ad to the listener inside a coroutine. invokeSuspend picks a path from
 * the listener's interface: listeners wanting a ready view get a newly built view bound to the ad
 * model, and others get the model itself. Both paths register the tracker view as a friendly view
 * on the model and record the p25 event before calling back, and create passes all five captured
 * values to each new instance.
 */
package ads.placement;

import K9.ResultKt;
import K9.Unit;

import Y9.Function2;

import B.UnboxedEnums;

import app.inread.InReadAdModel;

import Rd.Tracker;

import tb.CoroutineScope;

import tv.teads.sdk.AdOpportunityTrackerView;
import tv.teads.sdk.InReadAdBaseListener;
import tv.teads.sdk.InReadAdListener;
import tv.teads.sdk.InReadAdModelListener;
import tv.teads.sdk.InReadAdViewListener;
import tv.teads.sdk.renderer.InReadAdView;
import tv.teads.sdk.renderer.InReadAdViewFactory;

public final class InReadAdDispatcher extends Q9.SuspendLambda implements Function2 {
    public final AdPlacement config;
    public final InReadAdModel adResponse;
    public final AdOpportunityTrackerView view;
    public final Tracker tracker;
    public final InReadAdBaseListener listener;

    public InReadAdDispatcher(InReadAdBaseListener listener, AdPlacement config, InReadAdModel adResponse, AdOpportunityTrackerView view, Tracker tracker, O9.Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.config = config;
        this.adResponse = adResponse;
        this.view = view;
        this.tracker = tracker;
    }

    @Override // Q9.BaseContinuationImpl
    public final O9.Continuation create(Object obj, O9.Continuation completion) {
        return new InReadAdDispatcher(this.listener, this.config, this.adResponse, this.view, this.tracker, completion);
    }

    @Override // Y9.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns whatever invokeSuspend returns, which is null when the listener lacks the
        // interface the chosen path calls back through.
        return ((InReadAdDispatcher) create((CoroutineScope) obj, (O9.Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // Q9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.f(obj);
        // 1: the listener expects a ready view, 2: it expects the ad model
        int more = listener instanceof InReadAdListener ? 1 : listener instanceof InReadAdViewListener ? 1 : 2;
        // The kind's ordinal is looked up in ViewModeIndexes.indexes, which maps index 0 to case 1
        // and index 1 to case 2; any other case reaches the default branch and throws.
        switch (ViewModeIndexes.indexes[UnboxedEnums.ordinal(more)]) {
            case 1:
                InReadAdView adView = InReadAdViewFactory.INSTANCE.createInReadAdView(config.context);
                // Binding before the callback means the listener receives a view that already
                // holds the ad.
                adView.bind(adResponse);
                adResponse.addFriendlyView$sdk_prodRelease(this.view);
                tracker.track("p25");
                InReadAdListener inReadAdListener = null;
                // A listener implementing both view interfaces is notified twice, once through
                // each.
                if (listener instanceof InReadAdListener) {
                    inReadAdListener = (InReadAdListener) listener;
                }
                if (inReadAdListener != null) {
                    inReadAdListener.onAdReceived(adView, adResponse.adRatio);
                }
                InReadAdViewListener inReadAdViewListener = null;
                if (listener instanceof InReadAdViewListener) {
                    inReadAdViewListener = (InReadAdViewListener) listener;
                }
                // When the listener is only an InReadAdListener, this path ends by returning null
                // instead of Unit.
                if (inReadAdViewListener == null) {
                    return null;
                }
                inReadAdViewListener.onAdReceived(adView, adResponse.adRatio);
                return Unit.a;
            case 2:
                // The model path builds no view; it only registers the friendly view and tracks
                // before handing over the model with its ratio.
                this.adResponse.addFriendlyView$sdk_prodRelease(this.view);
                this.tracker.track("p25");
                InReadAdModelListener inReadAdModelListener = null;
                if (this.listener instanceof InReadAdModelListener) {
                    inReadAdModelListener = (InReadAdModelListener) this.listener;
                }
                if (inReadAdModelListener == null) {
                    return null;
                }
                inReadAdModelListener.onAdReceived(this.adResponse, this.adResponse.adRatio);
                return Unit.a;
            default:
                throw new B6.UnmatchedBranchException(0);
        }
    }
}
