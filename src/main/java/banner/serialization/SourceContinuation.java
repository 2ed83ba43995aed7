/*
 * Keeps the suspended state of SubmissionSender.send: its label and the value it resumed with.
 */
package banner.serialization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final SubmissionSender owner;
    public Object result;
    public int label;

    public SourceContinuation(SubmissionSender submissionSender, ContinuationImpl completion) {
        super(completion);
        this.owner = submissionSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters send with null arguments and this object; the label selects where it
        // continues.
        return this.owner.send(null, null, this);
    }
}
