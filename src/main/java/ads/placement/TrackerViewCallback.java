/*
 * No-argument callback that hands the tracker view to the listener's adOpportunityTrackerView and
 * returns Unit.
 */
package ads.placement;

import K9.Unit;

import Z9.Lambda;

import tv.teads.sdk.AdOpportunityTrackerView;
import tv.teads.sdk.InReadAdBaseListener;

public final class TrackerViewCallback extends Lambda implements Y9.Function0 {
    public final int kind;
    public final InReadAdBaseListener listener;
    public final AdOpportunityTrackerView view;

    public TrackerViewCallback(InReadAdBaseListener listener, AdOpportunityTrackerView view, int kind) {
        super(0);
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override // Y9.Function0
    public final Object invoke() {
        // Kind 0 and every other kind take identical steps, so the kind given to the constructor
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                this.listener.adOpportunityTrackerView(this.view);
                return Unit.a;
            default:
                this.listener.adOpportunityTrackerView(this.view);
                return Unit.a;
        }
    }
}
