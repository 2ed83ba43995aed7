package be.pellatix.advertising.banner.privivan.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Gives the painter that loads the image at [url]; [onSuccess] tells whether it loaded.
 */
interface ImagePainterProvider {
    @Composable
    fun provide(context: Context, url: String?, onSuccess: (Boolean) -> Unit): Painter
}
