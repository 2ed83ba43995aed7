/*
 * Loads the adloader script and its version through AssetsStorage.loadAdLoader inside tryNull.
 */
package talredex

import android.content.Context

class LoadAdLoaderJs(private val context: Context) {
    suspend operator fun invoke() = tryNull {
        AssetsStorage.loadAdLoader(context)
    }
}
