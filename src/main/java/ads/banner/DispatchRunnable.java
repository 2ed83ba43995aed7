/*
 * Packs one of several small tasks into a single Runnable. kind picks the task, and the untyped
 * target, arg and payload are cast to whatever that task needs. Kind 0 starts XandrAd, 1 notifies
 * listener holders, 2 sends a value on a ResultChannel, 3 queries subscription purchase history,
 * and any other kind reports a scroll percentage. If the objects passed do not fit the kind, the
 * ClassCastException appears only when run() executes.
 */
package ads.banner;

import runtime.ValueRef;

import android.content.Context;
import android.os.Bundle;

import adbridge.ResultChannel;

import billing.BillingClientProxy;
import billing.ProductType;
import billing.PurchaseHistoryCallback;
import billing.PurchaseTracker;

import browser.ScrollCallback;

import checks.ArgumentChecks;

import crashshield.CrashShield;

import listeners.ListenerEvent;
import listeners.ListenerHolder;

import task.InitCallback;

import com.appnexus.opensdk.XandrAd;
import com.google.android.gms.internal.ads.Im;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * Holds the first argument to XandrAd.init for kind 0, a flag for kind 1, the value sent for
     * kind 2, the billing client version for kind 3, and the scroll percentage otherwise.
     */
    public final int arg;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int arg, Context target, be.pellatix.advertising.banner.config.i_2 payload) {
        this.kind = 0;
        this.arg = arg;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                InitCallback listener = new InitCallback((be.pellatix.advertising.banner.config.i_2) payload, 3);
                XandrAd.init(arg, (Context) target, true, false, listener);
                break;
            }
            case 1: {
                // CopyOnWriteArraySet iterates over a snapshot, so holders added or removed by a
                // listener during this loop do not affect the current pass.
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) target) {
                    if (!holder.released) {
                        int flag = arg;
                        // -1 means no flag. With arg -1 the holder is still marked needsFlush and
                        // notified, but nothing is added to flags.
                        if (flag != -1) {
                            holder.flags.add(flag);
                        }
                        holder.needsFlush = true;
                        ((ListenerEvent) payload).invoke(holder.listener);
                    }
                }
                break;
            }
            case 2: {
                ((ResultChannel) ((Im) target).c).send(arg, (Serializable) payload);
                break;
            }
            case 3: {
                ValueRef clientRef = (ValueRef) payload;
                int billingClientVersion = arg;
                Context context = (Context) target;
                // If CrashShield has disabled PurchaseTracker, the query is skipped. Otherwise any
                // Throwable, including one from the argument check, goes to
                // CrashShield.handleThrowable instead of propagating.
                if (!CrashShield.isDisabled(PurchaseTracker.class)) {
                    try {
                        ArgumentChecks.checkArgument(billingClientVersion, "$billingClientVersion");
                        ((BillingClientProxy) clientRef.value).queryPurchaseHistory(ProductType.SUBS, new PurchaseHistoryCallback(billingClientVersion, 1, context));
                        break;
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(PurchaseTracker.class, th);
                        break;
                    }
                }
                break;
            }
            default: {
                ((ScrollCallback) target).onGreatestScrollPercentageIncreased(arg, (Bundle) payload);
                break;
            }
        }
    }

    public DispatchRunnable(ValueRef clientRef, int billingClientVersion, Context context) {
        this.kind = 3;
        this.payload = clientRef;
        this.arg = billingClientVersion;
        this.target = context;
    }

    /**
     * General constructor, and the only way to build kinds 1, 2 and the scroll case.
     */
    public DispatchRunnable(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

}
