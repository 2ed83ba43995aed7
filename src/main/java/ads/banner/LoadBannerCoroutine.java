/*
 * Suspend-function body that asks a BannerAdView to load an ad for a BannerAdSession. An
 * OutOfMemoryError during the load is turned into a LowMemoryError reported to the AdErrorHandler.
 */
package ads.banner;

import base.ResultUtils;
import base.UnitValue;

import continuation.Continuation;

import coroutines.CoroutineScope;

import functions.BinaryFunction;

import ads.events.AdErrorHandler;
import ads.events.IsoTimestamps;
import ads.events.LowMemoryError;

import suspending.SuspendFunctionBase;

import com.appnexus.opensdk.BannerAdView;

import java.util.Date;

public final class LoadBannerCoroutine extends SuspendFunctionBase implements BinaryFunction {
    public final BannerAdSession owner;
    public final BannerAdView view;

    public final String placementId;

    public final AdErrorHandler callback;

    public LoadBannerCoroutine(BannerAdSession owner, BannerAdView view, String str2, AdErrorHandler adErrorHandler, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.view = view;
        this.placementId = str2;
        this.callback = adErrorHandler;
    }

    /**
     * Builds a fresh copy bound to the given continuation and ignores the scope argument.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBannerCoroutine(owner, view, placementId, callback, continuation);
    }

    /**
     * Runs the body straight through with UnitValue as input and always returns UnitValue, since
     * the body has no suspension point.
     */
    public final Object invoke(Object obj, Object obj2) {
        LoadBannerCoroutine coroutine = (LoadBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        try {
            // getClass() dereferences consentsManager, so a null there throws before loadAd is
            // called.
            this.owner.consentsManager.getClass();
            this.view.loadAd();
            if (this.owner.clickEvents != null) {
                IsoTimestamps.formatTimestamp(new Date());
            }
        } catch (OutOfMemoryError ignore) {
            this.callback.handle(LowMemoryError.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
