/*
 * Coroutine body that builds the lead-form view. When started in a CoroutineScope, it passes the
 * captured response config, primary model, leadgen data and secondary model to addLeadformView on
 * the owning PrivivanLeadformView.
 */
package app.nativead;

import core.UnitValue;
import core.ResultUtils;

import be.pellatix.advertising.banner.leadform.CreativeEnrichmentModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;

import privivan.model.NativeAdResponseModel;

import continuation.Continuation;
import coroutines.SuspendLambda;

import scope.CoroutineScope;

public final class LeadgenSubmitLambda extends SuspendLambda implements functions.BinaryFunction {
    public final PrivivanLeadformView this$0;
    public final NativeAdResponseModel $config;
    public final NativeAdModel $model;
    public final CreativeEnrichmentModel.Leadgen $leadgen;
    public final NativeAdModel $secondaryModel;

    public LeadgenSubmitLambda(PrivivanLeadformView privivanLeadformView, NativeAdResponseModel nativeAdResponseModel, NativeAdModel nativeAdModel, CreativeEnrichmentModel.Leadgen leadgen, NativeAdModel nativeAdModel2, Continuation continuation) {
        this.this$0 = privivanLeadformView;
        this.$config = nativeAdResponseModel;
        this.$model = nativeAdModel;
        this.$leadgen = leadgen;
        this.$secondaryModel = nativeAdModel2;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create returns a new instance carrying the same captured values and the given
        // continuation.
        return new LeadgenSubmitLambda(this.this$0, this.$config, this.$model, this.$leadgen, this.$secondaryModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the handlers that take an Integer, the first argument here is a CoroutineScope;
        // it is cast and then discarded.
        return ((LeadgenSubmitLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        int n = PrivivanLeadformView.stable;
        // Arguments are passed in the same order they were captured in the constructor.
        this.this$0.addLeadformView(this.$config, this.$model, this.$leadgen, this.$secondaryModel);
        return UnitValue.INSTANCE;
    }
}
