/*
 * Reads the insets of the current window from WindowManager's current window metrics and converts
 * them into a y0_2 with y0_2.g, passing no view.
 */
package app.insets;

import G1.y0_2;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsHelper {

    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final y0_2 computeWindowInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getCurrentWindowMetrics needs API level 30 or higher.
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService…indowMetrics.windowInsets");
        return y0_2.g(null, windowInsets);
    }
}
