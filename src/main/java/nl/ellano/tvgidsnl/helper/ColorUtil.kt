package nl.ellano.tvgidsnl.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import androidx.core.content.res.use
import kotlin.jvm.JvmStatic
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.ext.getLastActivityContext

/**
 * Color Utility methods
 *
 */
object ColorUtil {
    /**
     * One reusable single-slot attribute array per thread, so lookups on different threads never
     * overwrite each other's attribute id and no array is allocated per call.
     */
    private val TEMP_ARRAY =
            ThreadLocal<IntArray>()

    /**
     * Get the color-integer with an alpha value
     *
     * @param color - the base color integer
     * @param alpha - the alpha fraction, scaled by 255 to the new alpha value
     * @return color with an alpha value
     */
    @JvmStatic
    fun getColorWithAlpha(color: Int, alpha: Float): Int {
        // The fraction is truncated, not rounded, so 0.5 gives 127. Any alpha already in color is
        // replaced.
        val alphaInt = (255 * alpha).toInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alphaInt, red, green, blue)
    }

    /**
     * Get a color for an given color-attribute resource
     *
     * @param attr - the color-attribute resource
     * @return the color-integer for the given color attribute resource
     */
    @JvmStatic
    fun resolveColor(attr: Int): Int =
            obtainTypedArray(getLastActivityContext() ?: getAppContext(), 0, attr).use {
                // Style 0 resolves the attribute against the context theme only, using the
                // activity theme when one exists and otherwise the app theme. An unresolved
                // attribute yields transparent, and use recycles the TypedArray.
                it.getColor(0, Color.TRANSPARENT)
            }

    /**
     * Obtain a typed-array for an given color-attribute resource
     *
     * @param context - the current context
     * @param style - the style resource to resolve the attribute in
     * @param attr - the color-attribute resource
     * @return the typed-array for the given color attribute resource
     */
    private fun obtainTypedArray(context: Context, style: Int, attr: Int): TypedArray {
        val attrs = tempArray
        attrs[0] = attr
        return context.obtainStyledAttributes(style, attrs)
    }

    /**
     * Get a hex-string for an given color integer
     *
     * @param color - the color to be converted to a hex-string
     * @return the hex-string for the given color integer
     */
    fun intColorToHex(color: Int): String? {
        // The alpha byte is masked off, so 0x80FF0000 becomes "#FF0000".
        return String.format("#%06X", 0xFFFFFF and color)
    }

    /**
     * Get the temp-color-array or a new color-array when not provided
     *
     * @return the stored color-array or a new color-array
     */
    private val tempArray: IntArray
        get() = TEMP_ARRAY.get() ?: IntArray(1).also { TEMP_ARRAY.set(it) }
}
