/*
 * Keeps the suspended state of FrameSourceImpl.awaitFrame: the label, the resume result and the
 * saved source and time.
 */
package animation.frames;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitFrameContinuation extends ContinuationImpl {
    public int label;
    public final FrameSourceImpl owner;
    public Object result;
    public FrameSourceImpl source;
    public long time;

    public AwaitFrameContinuation(FrameSourceImpl frameSourceImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = frameSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters awaitFrame with 0L and this object; the label and saved fields select
        // where it continues.
        return this.owner.awaitFrame(0L, this);
    }
}
