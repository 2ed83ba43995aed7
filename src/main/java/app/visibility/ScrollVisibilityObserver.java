/*
 * Fires a callback the first time a weakly held view's on-screen position falls inside a range set
 * by two dp offsets. The constructor registers for the view's attach and detach events and for
 * lifecycle events. Attaching hooks scroll changes on the view tree and posts one immediate check.
 * Detaching, lifecycle destruction, or a passing check unhooks the listeners, and the triggered
 * flag limits the callback to a single call.
 */
package app.visibility;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ads.events.DeviceTargeting;

import com.google.android.gms.internal.atv_ads_framework.n0_2;

import java.lang.ref.WeakReference;

import ads.teads.placement.AdLoaderCompanion;

import screen.ScreenBounds;

import lazy.LazyValue;

import views.ObservedView;

import callbacks.Callback;

/**
 * Invokes a callback once, the first time the observed view scrolls into the configured range.
 */
public final class ScrollVisibilityObserver implements ViewTreeObserver.OnScrollChangedListener,
        View.OnAttachStateChangeListener,
        DefaultLifecycleObserver {

    public static final AdLoaderCompanion defaults = new AdLoaderCompanion();

    /**
     * Set before the callback runs, so a later check that also passes cannot invoke it again.
     */
    public boolean triggered;
    /**
     * Kept from attach time so that exact observer can be unhooked later, even after the view
     * reference is gone.
     */
    public ViewTreeObserver observer;
    /**
     * Both offsets are in dp and are converted to pixels on every check.
     */
    public final int topOffset;
    public final int bottomOffset;
    public final Lifecycle lifecycle;
    public final Callback onVisible;
    public final DeviceTargeting dimens;
    public final ScreenBounds bounds;
    /**
     * Held weakly so this listener does not keep the view alive; every handler rechecks it for
     * null.
     */
    public final WeakReference<ObservedView> viewRef;

    public ScrollVisibilityObserver(
            ObservedView view,
            int topOffset,
            int bottomOffset,
            Lifecycle lifecycle,
            Callback onVisible) {
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.lifecycle = lifecycle;
        this.onVisible = onVisible;
        this.dimens = DeviceTargeting.INSTANCE;
        this.bounds = new ScreenBounds(new n0_2(2));
        this.viewRef = new WeakReference<>(view);

        ObservedView currentView = viewRef.get();
        if (currentView != null) {
            currentView.addOnAttachStateChangeListener(this);
        }
        // The scroll listener is not added here; it is added only once the view attaches to a
        // window.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ObservedView currentView = viewRef.get();
        if (currentView != null) {
            currentView.removeOnAttachStateChangeListener(this);
        }
        ViewTreeObserver currentObserver = observer;
        if (currentObserver != null) {
            currentObserver.removeOnScrollChangedListener(this);
        }

        // After clearing, every handler sees a null view and returns early.
        viewRef.clear();
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onScrollChanged() {
        ObservedView currentView = viewRef.get();
        if (currentView != null) {
            // The call overwrites both slots with the view's screen x and y; only index 1, the y,
            // is used below.
            int[] location = {Integer.MAX_VALUE, Integer.MAX_VALUE};
            currentView.getLocationOnScreen(location);

            // A y of exactly zero skips the check entirely.
            if (location[1] != 0) {
                Context context = currentView.getContext();

                int top = dimens.dpToPx(context, topOffset);
                int bottom = dimens.dpToPx(context, bottomOffset);

                // The inset's value is subtracted from y before comparing. For example, with y
                // 300, inset 50 and top 200 px, 250 is not below 200, so isTop is false; at y 240
                // it becomes true.
                boolean isTop = location[1] - ((Number) ((LazyValue) bounds.inset).getValue()).intValue() < top;
                // For example, with y 500, height 200 and bottom 100 px, -500 - 200 = -700 is
                // below 100, so isBottom is true.
                boolean isBottom = -(location[1]) - currentView.getHeight() < bottom;

                // Listeners are removed before the callback, so no further scroll events reach
                // this observer.
                if (isTop && isBottom) {
                    ObservedView view = viewRef.get();
                    if (view != null) {
                        view.removeOnAttachStateChangeListener(this);
                    }
                    ViewTreeObserver currentObserver = observer;
                    if (currentObserver != null) {
                        currentObserver.removeOnScrollChangedListener(this);
                    }

                    if (!triggered) {
                        triggered = true;

                        onVisible.invoke();
                    }
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        ObservedView currentView = viewRef.get();
        ViewTreeObserver viewTreeObserver;
        if (currentView != null) {
            viewTreeObserver = currentView.getViewTreeObserver();
        } else {
            viewTreeObserver = null;
        }
        // Stored even when null, which replaces any earlier observer.
        observer = viewTreeObserver;
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener(this);
        }
        ObservedView view = viewRef.get();
        if (view != null) {
            // Posted so a check runs after the current frame, catching a view that is already in
            // range without any scrolling.
            view.post(() -> onScrollChanged());
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ObservedView currentView = viewRef.get();
        if (currentView != null) {
            // Removing the attach listener means a later reattach does not restart observation.
            currentView.removeOnAttachStateChangeListener(this);
        }
        ViewTreeObserver currentObserver = observer;
        if (currentObserver != null) {
            currentObserver.removeOnScrollChangedListener(this);
        }
    }
}
