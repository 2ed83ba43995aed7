/*
 * Resume state for PrivivanLeadformView.fetchLeadgen: on resume it stores the result, sets the
 * high bit of label and calls fetchLeadgen again with itself.
 */
package app.nativead;

import coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivivanLeadformView this$0;

    public LoadContinuation(PrivivanLeadformView privivanLeadformView, ContinuationImpl continuationImpl) {
        this.this$0 = privivanLeadformView;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return PrivivanLeadformView.fetchLeadgen(this.this$0, null, this);
    }
}
