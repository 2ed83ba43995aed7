/*
 * A boolean gate guarded by the object's monitor. Threads block in await or awaitUninterruptibly
 * until openLatch or tryOpen sets open and wakes every waiter, while close and reset shut the gate
 * again without waking anyone. The same flag answers both Requirement checks, picks the view's
 * visibility in applyVisibility, and is passed to an Lh in zza_3, where kind chooses the method.
 */
package ads.banner;

import android.view.View;

import conditions.Requirement;

import ui.dimension.Size2;

import ads.events.AdErrorHandler;
import ads.events.AdSizeChangedEvent;
import ads.events.BrandSafetyViolation;

import runtime.Intrinsics;

import com.google.android.gms.internal.ads.Lh;
import com.google.android.gms.internal.ads.Mh;

public final class ResettableLatch implements Mh, Requirement {
    public final int kind;

    public boolean open;

    public ResettableLatch(int i) {
        this.kind = i;
    }

    public ResettableLatch(int i, boolean z) {
        this.kind = i;
        this.open = z;
    }

    @Override
    public boolean isSatisfied() {
        return open;
    }

    /**
     * The size is ignored, and the answer depends only on open.
     */
    @Override
    public boolean isSatisfiedFor(Size2 size) {
        return open;
    }

    public synchronized void await() {
        try {
            // open is re-checked after each wake-up, so a spurious wake-up, or a reset before this
            // thread runs, sends the thread back to waiting.
            while (true) {
                boolean isOpen = this.open;
                if (isOpen) {
                    return;
                }
                wait();
            }
        } catch (Throwable th) {
            // An InterruptedException from wait is rethrown unchanged, as an undeclared checked
            // exception.
            throw rethrowUnchecked(th);
        }
    }

    public synchronized void close() {
        this.open = false;
    }

    public void applyVisibility(View adView, AdErrorHandler handler, int width, int height) {
        Intrinsics.checkNotNull(adView, "adView");
        // A 1x1 size sets visibility 8 while open or 4 otherwise and reports a
        // BrandSafetyViolation. Any other size, such as 320x50, sets visibility 0 and reports
        // AdSizeChangedEvent(320, 50).
        if (width == 1 && height == 1) {
            adView.setVisibility(this.open ? 8 : 4);
            if (handler != null) {
                handler.handle(BrandSafetyViolation.INSTANCE);
            }
        } else {
            adView.setVisibility(0);
            if (handler != null) {
                handler.handle(new AdSizeChangedEvent(width, height));
            }
        }
    }

    /**
     * Returns true only for the call that moves open from false to true. Later calls return false
     * until close or reset.
     */
    public synchronized boolean openLatch() {
        if (open) {
            return false;
        }
        this.open = true;
        this.notifyAll();
        return true;
    }

    public synchronized void awaitUninterruptibly() {
        boolean wasInterrupted = false;
        while (!open) {
            try {
                wait();
            } catch (InterruptedException ignore) {
                wasInterrupted = true;
            }
        }
        // An interrupt that arrived while waiting is not lost, because the thread's flag is
        // restored once the latch is open.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized void reset() {
        this.open = false;
    }

    public synchronized boolean tryOpen() {
        if (open) {
            return false;
        }
        this.open = true;
        this.notifyAll();
        return true;
    }

    @Override
    public void zza_3(Object obj) {
        switch (kind) {
            case 5:
                ((Lh) obj).zzh(this.open);
                break;
            default:
                Lh lh = (Lh) obj;
                boolean isOpen = this.open;
                lh.B(isOpen);
                break;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
