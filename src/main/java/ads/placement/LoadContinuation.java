/*
 * Carries a load through AdPlacement.handleLoadResult across a suspension, with fields for a
 * placement, tracker, tracker view and listener, and invokeSuspend re-enters handleLoadResult with
 * this object.
 */
package ads.placement;

import tv.teads.sdk.AdOpportunityTrackerView;
import tv.teads.sdk.InReadAdBaseListener;

import Rd.Tracker;

public final class LoadContinuation extends Q9.ContinuationImpl {
    public AdPlacement savedPlacement;
    public Tracker savedTracker;
    public AdOpportunityTrackerView savedTrackerView;
    public InReadAdBaseListener savedListener;
    public Object result;
    public int label;
    public final AdPlacement adPlacement;

    public LoadContinuation(AdPlacement adPlacement, Q9.ContinuationImpl completion) {
        super(completion);
        this.adPlacement = adPlacement;
    }

    @Override // Q9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the resume before re-entry; every other argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return AdPlacement.handleLoadResult(this.adPlacement, null, null, null, null, null, null, null, null, null, this);
    }
}
