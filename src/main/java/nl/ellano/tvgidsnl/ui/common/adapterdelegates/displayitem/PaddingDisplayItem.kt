/*
 * Describes spacing by a pixel size, given directly or as a Size constant resolved through app
 * resources.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem

import androidx.annotation.DimenRes
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ext.appContext
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.DelegateDisplayItem

data class PaddingDisplayItem(
    val size: Int
) : DelegateDisplayItem {

    /**
     * The conversion happens once at construction, so the stored size stays fixed pixels
     * afterwards.
     */
    constructor(size: PaddingDisplayItem.Size): this(size.pixelSize)

    enum class Size(@DimenRes private val dimenRes: Int) {
        Size8Dp(R.dimen.size_8),
        Size12Dp(R.dimen.size_12),
        Size16Dp(R.dimen.size_16),
        Size24Dp(R.dimen.size_24),
        Size32Dp(R.dimen.size_32),
        Size40Dp(R.dimen.size_40),
        Size72Dp(R.dimen.size_72),
        ;

        val pixelSize: Int get() = appContext.resources.getDimensionPixelSize(dimenRes)
    }

    /**
     * Items with equal pixel sizes share an identifier.
     */
    override fun getItemIdentifier(): Any = size

}
