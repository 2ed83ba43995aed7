/*
 * Wraps platform WindowInsets in an InsetsImpl chosen by API level, so callers read insets the
 * same way on every version. The four edge getters read impl.getSystemInsets(), and equality and
 * hashing defer to impl. toWindowInsets unwraps back to the platform object when impl holds one.
 * ofAttachedView also links the root view and its insets when the view is attached.
 */
package ui.window;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import graphics.InsetValues;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Set once at class load: InsetsImpl30's CONSUMED on API 30 and above, and InsetsImpl's
     * CONSUMED otherwise.
     */
    public static WindowInsetsCompat CONSUMED;
    public final InsetsImpl impl;
    public final int getBottom() {
        return impl.getSystemInsets().bottom;
    }
    public final int getLeft() {
        return impl.getSystemInsets().left;
    }
    public final int getRight() {
        return impl.getSystemInsets().right;
    }
    public final int getTop() {
        return impl.getSystemInsets().top;
    }
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WindowInsetsCompat)) {
            return false;
        } else {
            WindowInsetsCompat other = (WindowInsetsCompat) o;
            return j$.util.Objects.equals(impl, other.impl);
        }
    }
    public final int hashCode() {
        return impl == null ? 0 : impl.hashCode();
    }
    static {
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = InsetsImpl30.CONSUMED;
        } else {
            CONSUMED = InsetsImpl.CONSUMED;
        }
    }
    /**
     * Shrinks each edge by the given amount, clamped at zero. Example: (10, 20, 0, 5) minus (4,
     * 30, 0, 0) gives a new (6, 0, 0, 5).
     */
    public static InsetValues subtract(InsetValues insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        // Unchanged values keep the original instance.
        return (l == insets.left && t == insets.top && r == insets.right && b == insets.bottom) ? insets : InsetValues.of(l, t, r, b);
    }
    public static WindowInsetsCompat ofAttachedView(View v, WindowInsets windowInsets) {
        // requireNonNull throws NullPointerException for null insets. A null or detached view is
        // allowed and only skips the root links.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (v != null && v.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewRegistry.views;
            WindowInsetsCompat rootWindowInsets = RootInsets.get(v);
            windowInsetsCompat.impl.setRootWindowInsets(rootWindowInsets);
            windowInsetsCompat.impl.setRootView(v.getRootView());
        }
        return windowInsetsCompat;
    }
    public final WindowInsets toWindowInsets() {
        InsetsImpl impl2 = impl;
        // Returns null unless impl is a PlatformInsetsImpl.
        return impl2 instanceof PlatformInsetsImpl ? ((PlatformInsetsImpl) impl2).platformInsets : null;
    }
    public WindowInsetsCompat() {
        this.impl = new InsetsImpl(this);
    }
    public WindowInsetsCompat(WindowInsets windowInsetsCompat) {
        // The first matching level wins: 30 and up uses InsetsImpl30, 29 uses InsetsImpl29, 28
        // uses InsetsImpl28, and anything older uses InsetsImplLegacy.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImpl29(this, windowInsetsCompat);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImpl28(this, windowInsetsCompat);
        } else {
            this.impl = new InsetsImplLegacy(this, windowInsetsCompat);
        }
    }
}
