/*
 * Loads adplayer.min.html for prebidVersion through AssetsStorage.loadScript, wrapped in tryNull
 * on invoke.
 */
package talredex

import android.content.Context

class LoadAdPlayerHtml(
    private val context: Context,
    private val prebidVersion: String
) {
    suspend operator fun invoke() = tryNull {
        AssetsStorage.loadScript(context, prebidVersion, "adplayer.min.html")
    }
}
