/*
 * Keeps the suspended state of DefaultFrameSource.awaitValue: its label and the value it resumed
 * with.
 */
package animation.frames;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitValueContinuation extends ContinuationImpl {
    public int label;
    public final DefaultFrameSource owner;
    public Object result;

    public AwaitValueContinuation(DefaultFrameSource defaultFrameSource, ContinuationImpl completion) {
        super(completion);
        this.owner = defaultFrameSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters awaitValue with zero arguments and this object; the label selects
        // where it continues.
        return this.owner.awaitValue(0L, 0L, this);
    }
}
