/*
 * Keeps the suspended state of FrameSourceImpl.awaitRange: the label, resume result, saved source,
 * start time and elapsed time.
 */
package animation.frames;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitRangeContinuation extends ContinuationImpl {
    public long elapsed;
    public int label;
    public final FrameSourceImpl owner;
    public Object result;
    public long startTime;
    public FrameSourceImpl source;

    public AwaitRangeContinuation(FrameSourceImpl frameSourceImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = frameSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters awaitRange with zero bounds and this object; the label and saved
        // fields select where it continues.
        return this.owner.awaitRange(0L, 0L, this);
    }
}
