/*
 * Holds an icon resource id and a message for an empty list.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import nl.ellano.tvgidsnl.ext.appContext
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class EmptyStateDisplayItem(
    @DrawableRes
    val iconRes: Int,
    val text: String
) : DelegateDisplayItem {

    override fun getItemIdentifier(): Any = text

    /**
     * Resolves whichever id is passed, not iconRes itself, through the application context; the
     * result is nullable.
     */
    fun getIcon(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(appContext, res)

}
