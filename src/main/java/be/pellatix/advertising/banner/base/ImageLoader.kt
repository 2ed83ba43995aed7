package be.pellatix.advertising.banner.base

import android.graphics.drawable.Drawable

/**
 * Supplied by the host app to load the images of ads.
 */
interface ImageLoader {
    fun loadImage(url: String, imageLoaded: (Drawable) -> Unit)
}
