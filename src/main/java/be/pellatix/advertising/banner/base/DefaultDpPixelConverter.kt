/*
 * Converts between dp and pixels from the context's display metrics, with nullable overloads that
 * pass null through and delegate non-null values.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.ceil
import kotlin.math.roundToInt

object DefaultDpPixelConverter : DpPixelConverter {
    override fun dpToPx(context: Context, dp: Int?): Int? {
        return dp?.let { dpToPx(context, it) }
    }

    override fun dpToPx(context: Context, dp: Int): Int {
        // Integer arithmetic truncates: 50 dp at densityDpi 480 gives 50 * 480 / 160 = 150 px, and
        // 3 dp at 420 gives 1260 / 160 = 7 px.
        return dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

    override fun dpToPx(context: Context, dp: Double?): Int? {
        return dp?.let { dpToPx(context, it) }
    }

    override fun dpToPx(context: Context, dp: Double): Int {
        return (dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()
    }

    override fun pxToDp(context: Context, px: Int): Int {
        // Rounds up, so 151 px at density 3.0 gives 50.33, which becomes 51 dp.
        return ceil(px / context.resources.displayMetrics.density).roundToInt()
    }
}
