package nl.ellano.tvgidsnl.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import kotlin.jvm.JvmStatic
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.ext.getLastActivityContext

/**
 * Utility class for Icons and Drawables
 *
 */
object IconUtil {
    /**
     * One single-slot attribute array per thread, reused so concurrent lookups don't overwrite
     * each other's attribute id.
     */
    private val TEMP_ARRAY =
            ThreadLocal<IntArray>()

    /**
     * Get the temp-icon-array or a new icon-array when not provided
     *
     * @return the stored icon-array or a new icon-array
     */
    private val tempArray: IntArray
        get() = TEMP_ARRAY.get() ?: IntArray(1).also { TEMP_ARRAY.set(it) }

    /**
     * Get or create a Tinted Drawable for an drawable resource and a color for the Tint
     *
     * @param drawableRes - the icon resource
     * @param colorAttr - the color attribute resource for the Tint-color
     * @return the tinted Drawable
     */
    @JvmStatic
    fun getTintedDrawable(drawableRes: Int, colorAttr: Int): Drawable {
        // Throws NullPointerException when the resource can't be loaded. The tint color comes from
        // the activity theme when one exists, otherwise the app theme.
        val icon = ContextCompat.getDrawable(getAppContext(), drawableRes)!!.mutate()
        // SRC_IN keeps the icon's alpha shape and fills it with the resolved color.
        icon.setColorFilter(ColorUtil.resolveColor(colorAttr), PorterDuff.Mode.SRC_IN)
        return icon
    }

    /**
     * Resolve an drawable from an drawable attribute
     *
     * @param attr - the drawable attribute resource
     * @return the drawable for the attribute, can be null for incorrect attributes
     */
    @JvmStatic
    fun resolveDrawable(attr: Int): Drawable? =
            obtainTypedArray(getLastActivityContext() ?: getAppContext(), attr).use {
                // Null when the attribute is absent from the theme or doesn't point to a drawable.
                it.getDrawable(0)
            }

    /**
     * Obtain a typed-array for an given icon-attribute resource
     *
     * @param context - the current context
     * @param attr - the icon-attribute resource
     * @return the typed-array for the given icon attribute resource
     */
    private fun obtainTypedArray(context: Context, attr: Int): TypedArray {
        val attrs = tempArray
        attrs[0] = attr
        // Style 0 means the attribute is resolved only against the context theme.
        return context.obtainStyledAttributes(0, attrs)
    }
}
