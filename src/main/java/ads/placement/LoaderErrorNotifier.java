/*
 * Forwards a loader error to the ad listener from a coroutine. invoke creates a copy tied to the
 * supplied continuation, runs its invokeSuspend once and returns Unit, and invokeSuspend hands the
 * listener the error text taken from the result.
 */
package ads.placement;

import K9.ResultKt;
import K9.Unit;

import Y9.Function2;

import tb.CoroutineScope;

import tv.teads.sdk.InReadAdBaseListener;
import tv.teads.sdk.loader.AdLoaderResult$AdLoaderError;

public final class LoaderErrorNotifier extends Q9.SuspendLambda implements Function2 {
    public final AdLoaderResult$AdLoaderError result;
    public final InReadAdBaseListener listener;

    public LoaderErrorNotifier(InReadAdBaseListener listener, AdLoaderResult$AdLoaderError result, O9.Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.result = result;
    }

    @Override // Q9.BaseContinuationImpl
    public final O9.Continuation create(Object obj, O9.Continuation completion) {
        // The copy keeps the same listener and result, so the reported text does not depend on
        // which instance runs.
        return new LoaderErrorNotifier(this.listener, this.result, completion);
    }

    @Override // Y9.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoaderErrorNotifier notifier = (LoaderErrorNotifier) create((CoroutineScope) obj, (O9.Continuation) obj2);
        Unit unit = Unit.a;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override // Q9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.f(obj);
        // The text is passed through unchanged, with no prefix added.
        String str = result.getError();
        listener.onFailToReceiveAd(str);
        return Unit.a;
    }
}
