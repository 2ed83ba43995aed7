/*
 * Loads adcore.min.js for prebidVersion through AssetsStorage.loadScript, wrapped in tryNull.
 */
package talredex

import android.content.Context

class LoadAdCoreJs(
    private val context: Context,
    private val prebidVersion: String
) {
    suspend operator fun invoke() = tryNull {
        AssetsStorage.loadScript(context, prebidVersion, "adcore.min.js")
    }
}
