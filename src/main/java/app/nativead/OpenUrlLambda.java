/*
 * Opens the ad response's privacy link through the view's interaction handler; when no link is set
 * it returns without doing anything.
 */
package app.nativead;

import core.UnitValue;
import core.ResultUtils;

import android.content.Context;

import coroutines.SuspendLambda;
import continuation.Continuation;

public final class OpenUrlLambda extends SuspendLambda implements functions.BinaryFunction {
    public final PrivivanNativeAdView this$0;

    public OpenUrlLambda(PrivivanNativeAdView privivanNativeAdView, Continuation continuation) {
        this.this$0 = privivanNativeAdView;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenUrlLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer first argument is discarded; privacyLink is read when the body runs, not
        // when the handler is created.
        return ((OpenUrlLambda) create((Integer) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        String privacyPolicyUrl = this.this$0.adResponse.privacyLink;
        if (privacyPolicyUrl != null) {
            InteractionHandler interactionHandler = this.this$0.interactionHandler;
            Context context = this.this$0.getContext();
            // The link is opened with openUrl rather than openDeepLink.
            interactionHandler.openUrl(context, privacyPolicyUrl, null);
        }
        return UnitValue.INSTANCE;
    }
}
