/*
 * Loads ad images for the ad library's ImageLoader interface by fetching them through Glide on the
 * IO dispatcher inside the supplied scope. The drawable is then handed back on the main thread.
 * Any failure ends the coroutine without calling imageLoaded. Cancelling the scope stops loads
 * that are still pending.
 */
package nl.ellano.tvgidsnl.ads

import android.content.Context
import android.graphics.drawable.Drawable

import be.pellatix.advertising.banner.base.ImageLoader

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdImageLoader(
    private val context: Context,
    private val scope: CoroutineScope
) : ImageLoader {
    override fun loadImage(url: String, imageLoaded: (Drawable) -> Unit) {
        // Glide's blocking get() must not run on the main thread
        scope.launch(Dispatchers.IO) {
            // Any exception, including an interrupted get(), drops the request silently.
            val drawable = try {
                Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .submit()
                    .get()
            } catch (e: Exception) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                imageLoaded.invoke(drawable)
            }
        }
    }
}
