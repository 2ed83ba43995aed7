/*
 * Coroutine body that sets the owner's fullscreen state back to false. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. After K9.a_2.f(obj) the body makes no
 * suspending call, so it finishes in one step and returns Unit.
 */
package ads.video.player;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2 {
    public final VideoAdViewModel owner;

    public ResetFlagCoroutine(VideoAdViewModel videoAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = videoAdViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine) create((tb.v_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        K9.a_2.f(obj);
        ((ParcelableSnapshotMutableState) this.owner.state.fullscreen).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
