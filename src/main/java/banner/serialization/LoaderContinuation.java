/*
 * Keeps the suspended state of CreativeEnrichmentLoader.loadModel: its label, the value it resumed
 * with and the saved loader.
 */
package banner.serialization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public final CreativeEnrichmentLoader owner;
    public CreativeEnrichmentLoader loader;
    public Object result;
    public int label;

    public LoaderContinuation(CreativeEnrichmentLoader creativeEnrichmentLoader, ContinuationImpl completion) {
        super(completion);
        this.owner = creativeEnrichmentLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadModel with a null argument and this object; the label and saved
        // loader select where it continues.
        return this.owner.loadModel(null, this);
    }
}
