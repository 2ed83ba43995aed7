/*
 * Moves the lead form to another page only when the form is valid. If formValidator.isValid() is
 * true, titleState's page index is set to the page of the captured model; otherwise nothing
 * changes.
 */
package app.nativead;

import core.UnitValue;
import core.ResultUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformGoToPage;

import coroutines.SuspendLambda;
import continuation.Continuation;

public final class LeadformPageLambda extends SuspendLambda implements functions.BinaryFunction {
    public final PrivivanNativeAdView this$0;
    /**
     * Declared as NativeAdModel but read as a LeadformGoToPage, so any other model type makes the
     * cast throw.
     */
    public final NativeAdModel $model;

    public LeadformPageLambda(PrivivanNativeAdView privivanNativeAdView, NativeAdModel nativeAdModel, Continuation continuation) {
        this.this$0 = privivanNativeAdView;
        this.$model = nativeAdModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LeadformPageLambda(this.this$0, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LeadformPageLambda) create((Integer) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // With an invalid form the page index stays where it is; with a valid form and page 2, the
        // index becomes 2.
        if (this.this$0.formValidator.isValid()) {
            ((ParcelableSnapshotMutableIntState) this.this$0.titleState.pageIndex).setIntValue(((NativeAdModel$LeadformGoToPage) this.$model).page);
        }
        return UnitValue.INSTANCE;
    }
}
