/*
 * Turns an exception into a failed-ad callback run as a coroutine body. create copies the listener
 * and error onto a new continuation, invoke runs that copy once, and invokeSuspend sends the
 * listener the text prefix followed by the exception's toString.
 */
package ads.placement;

import K9.ResultKt;
import K9.Unit;

import Y9.Function2;

import tb.CoroutineScope;

import tv.teads.sdk.InReadAdBaseListener;

public final class ExceptionFailReporterCopy extends Q9.SuspendLambda implements Function2 {
    public final Exception error;
    public final InReadAdBaseListener listener;

    public ExceptionFailReporterCopy(InReadAdBaseListener listener, Exception error, O9.Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.error = error;
    }

    @Override // Q9.BaseContinuationImpl
    public final O9.Continuation create(Object obj, O9.Continuation completion) {
        return new ExceptionFailReporterCopy(this.listener, this.error, completion);
    }

    @Override // Y9.Function2
    public final Object invoke(Object obj, Object obj2) {
        ExceptionFailReporterCopy reporter = (ExceptionFailReporterCopy) create((CoroutineScope) obj, (O9.Continuation) obj2);
        Unit unit = Unit.a;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override // Q9.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.f(obj);
        // String concatenation goes through String.valueOf, so a null error yields the text null
        // rather than throwing.
        String str = "inReadPlacement-internal-error: " + this.error;
        this.listener.onFailToReceiveAd(str);
        return Unit.a;
    }
}
