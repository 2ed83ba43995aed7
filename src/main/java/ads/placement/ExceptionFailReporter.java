/*
 * Reports an exception to an ad listener as a failed load from inside a coroutine. invoke builds a
 * fresh copy bound to the given continuation and runs its invokeSuspend, which sends the listener
 * a message made of a fixed prefix and the exception's string form.
 */
package ads.placement;

import K9.ResultKt;
import K9.Unit;

import Y9.Function2;

import tb.CoroutineScope;

import tv.teads.sdk.InReadAdBaseListener;

public final class ExceptionFailReporter extends Q9.SuspendLambda implements Function2 {
    public final Exception error;
    public final InReadAdBaseListener listener;

    public ExceptionFailReporter(InReadAdBaseListener listener, Exception error, O9.Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.error = error;
    }

    @Override // Q9.BaseContinuationImpl
    public final O9.Continuation create(Object obj, O9.Continuation completion) {
        return new ExceptionFailReporter(this.listener, this.error, completion);
    }

    @Override // Y9.Function2
    public final Object invoke(Object obj, Object obj2) {
        ExceptionFailReporter reporter = (ExceptionFailReporter) create((CoroutineScope) obj, (O9.Continuation) obj2);
        Unit unit = Unit.a;
        // The value from invokeSuspend is dropped and Unit is returned in every case.
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override // Q9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.f(obj);
        String str = "inReadPlacement-internal-error: " + this.error;
        this.listener.onFailToReceiveAd(str);
        return Unit.a;
    }
}
