/*
 * Reads the device's Huawei advertising ID as one coroutine step and returns it as an
 * AdvertisingIdInfo tagged "huawei", with the ID and the limit-ad-tracking flag. invoke builds a
 * fresh instance through create and runs invokeSuspend at once, so each call keeps only the
 * captured context. Any failure yields null instead of an exception.
 */
package ads.advertisingid;

import lang.UnitValue;

import continuation.Continuation;

import lambdas.SuspendLambda;

import reporting.ErrorReporter;

import functions.BinaryFunction;

import intrinsics.Intrinsics;

import android.content.Context;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import coroutines.CoroutineScope;

import tv.teads.sdk.utils.logger.TeadsLog;

import identifiers.AdvertisingIdInfo;

import lang.ResultUtils;

public final class AdvertisingIdFetcher extends SuspendLambda implements BinaryFunction {
    public final Context context;

    public AdvertisingIdFetcher(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdvertisingIdFetcher(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not otherwise used; the Unit value passed in is the result that
        // invokeSuspend checks first.
        return ((AdvertisingIdFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            String id = advertisingIdInfo.getId();
            // If this check throws on a null ID, the catch below handles it like any other
            // failure.
            Intrinsics.checkNotNullExpressionValue(id, "info.id");
            boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
            return new AdvertisingIdInfo("huawei", id, limitAdTrackingEnabled);
        } catch (Throwable e) {
            // Missing-class errors mean the Huawei library is absent at runtime, so they are only
            // logged and never sent to the error reporter.
            if ((e instanceof NoClassDefFoundError) || (e instanceof ClassNotFoundException)) {
                TeadsLog.e("PlayServicesManager", "Huawei Services are not available, did you forget to add it to your dependencies?", e);
            } else {
                TeadsLog.e("PlayServicesManager", "Exception while getting Huawei AdvertisingId", e);
                ErrorReporter latestInstance = ErrorReporter.Companion.getLatestInstance();
                if (latestInstance != null) {
                    latestInstance.report("PlayServicesManager", "Exception while getting Huawei AdvertisingId", 2, e);
                }
            }
            // Callers get null for every failure and must treat it as "no advertising ID".
            return null;
        }
    }
}
