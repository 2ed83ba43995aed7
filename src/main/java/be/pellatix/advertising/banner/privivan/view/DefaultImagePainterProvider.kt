/*
 * Supplies Coil image painters: each call builds a request for the given URL at original size and
 * reports through onSuccess whether loading succeeded (true) or failed (false). Hardware bitmaps
 * are turned off when Espresso is on the classpath, which is checked once per process through a
 * lazy property.
 */
package be.pellatix.advertising.banner.privivan.view

import android.content.Context
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

internal class DefaultImagePainterProvider : ImagePainterProvider {

    @Composable
    override fun provide(
        context: Context,
        url: String?,
        onSuccess: (Boolean) -> Unit
    ): AsyncImagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .allowHardware(!isRunningTest)
            .size(Size.ORIGINAL)
            .data(url)
            .listener(
                onError = { _, _ ->
                    onSuccess.invoke(false)
                },
                onSuccess = { _, _ ->
                    onSuccess.invoke(true)
                }
            )
            .build()
    )

    companion object {
        @get:SuppressWarnings("TooGenericExceptionCaught")
        private val isRunningTest: Boolean by lazy {
            try {
                // Espresso on the classpath means this runs inside a test
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (t: Throwable) {
                false
            }
        }
    }
}
