/*
 * Closes the lead-form popup. It records a CLOSE event for the captured click URL, then resets the
 * view's titleState: it clears the cache, sets the page index to 0 and sets the value to false.
 */
package app.nativead;

import core.UnitValue;
import core.ResultUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.LinkedHashMap;

import ads.banner.LeadFormEvent;
import banner.serialization.MutableStateHolder;

import coroutines.SuspendLambda;
import continuation.Continuation;

public final class ClosePopupLambda extends SuspendLambda implements functions.BinaryFunction {
    public final PrivivanNativeAdView this$0;
    public final String $clickUrl;

    public ClosePopupLambda(PrivivanNativeAdView privivanNativeAdView, String str, Continuation continuation) {
        this.this$0 = privivanNativeAdView;
        this.$clickUrl = str;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClosePopupLambda(this.this$0, this.$clickUrl, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClosePopupLambda) create((Integer) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any event is tracked or state touched.
        ResultUtils.throwOnFailure(obj);
        // The event is tracked before the reset, so it is recorded even if one of the state casts
        // below throws.
        this.this$0.leadformState.track(this.$clickUrl, LeadFormEvent.CLOSE);
        // Each holder field is cast to a concrete Compose state type; a holder built with other
        // types would throw ClassCastException.
        MutableStateHolder stateHolder = this.this$0.titleState;
        ((LinkedHashMap) stateHolder.cache).clear();
        ((ParcelableSnapshotMutableIntState) stateHolder.pageIndex).setIntValue(0);
        ((ParcelableSnapshotMutableState) stateHolder.value).setValue(false);
        return UnitValue.INSTANCE;
    }
}
