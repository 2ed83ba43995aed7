/*
 * Handles a tap on a native ad button inside a coroutine. If the button's action is not "none" and
 * resolves to non-empty text, the resolved text is opened as a deep link. When the view has
 * leadgen data and the action is "clickUrl", it is opened as a URL instead, and a CLICKOUT
 * lead-form event is recorded for the click URL. Otherwise the captured carousel item index is
 * dispatched to the carousel state.
 */
package app.nativead;

import core.UnitValue;
import core.ResultUtils;

import android.content.Context;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Button;

import ads.banner.LeadFormEvent;
import app.image.dispatch.CarouselState;

import coroutines.SuspendLambda;
import continuation.Continuation;

import java.util.Objects;

public final class ButtonClickLambda extends SuspendLambda implements functions.BinaryFunction {
    public final NativeAdModel $model;
    public final PrivivanNativeAdView this$0;
    public final String $clickUrl;
    public final Integer $carouselItemIndex;

    public ButtonClickLambda(NativeAdModel nativeAdModel, PrivivanNativeAdView privivanNativeAdView, String str, Integer num, Continuation continuation) {
        super(2, continuation);
        this.$model = nativeAdModel;
        this.this$0 = privivanNativeAdView;
        this.$clickUrl = str;
        this.$carouselItemIndex = num;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh instance with the captured values; the value argument is not
        // used.
        return new ButtonClickLambda(this.$model, this.this$0, this.$clickUrl, this.$carouselItemIndex, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer first argument is cast and then dropped by create.
        return ((ButtonClickLambda) create((Integer) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Both "none" and text that resolves to empty count as no action and fall through to the
        // carousel dispatch.
        boolean hasAction = !Objects.equals(((NativeAdModel$Button) this.$model).action, "none") && this.this$0.textResolver.resolve(((NativeAdModel$Button) this.$model).action, null).length() > 0;
        if (hasAction) {
            String action = this.this$0.textResolver.resolve(((NativeAdModel$Button) this.$model).action, null);
            InteractionHandler interactionHandler = this.this$0.interactionHandler;
            // Example: action "clickUrl" with leadgen set opens a URL and tracks CLICKOUT; the
            // same action with leadgen null opens the resolved text as a deep link.
            if (this.this$0.leadgen == null || !Objects.equals(((NativeAdModel$Button) this.$model).action, "clickUrl")) {
                Context context = this.this$0.getContext();
                interactionHandler.openDeepLink(context, action, null);
            } else {
                PrivivanNativeAdView privivanNativeAdView = this.this$0;
                Context context2 = privivanNativeAdView.getContext();
                interactionHandler.openUrl(context2, action, null);
                privivanNativeAdView.leadformState.track(this.$clickUrl, LeadFormEvent.CLICKOUT);
            }
        } else {
            ((CarouselState) this.this$0.interactionHandler.dispatcher).invoke(this.$carouselItemIndex);
        }
        return UnitValue.INSTANCE;
    }
}
