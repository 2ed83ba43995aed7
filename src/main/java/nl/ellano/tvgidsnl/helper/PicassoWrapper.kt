package nl.ellano.tvgidsnl.helper

import android.text.TextUtils
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import kotlin.jvm.JvmStatic

object PicassoWrapper {

    /**
     * Load the image and fit-in the image-view, without any placeholder and
     * error-drawable.
     *
     * @param imageView - the view for the image
     * @param url - the string-url of the image
     * @param centerCrop - whether the image will be cropped in the image-view
     * @param centerInside - whether the image will be centered inside the image-view
     */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, centerCrop: Boolean, centerInside: Boolean) {
        // An id of 0 means no error drawable; the full overload skips any resource equal to 0.
        loadImage(imageView, url, 0, centerCrop, centerInside)
    }

    /**
     * Load the image and fit-in the image-view, with and error-drawable.
     *
     * @param imageView - the view for the image
     * @param url - the string-url of the image
     * @param error - the drawable incase of an error
     * @param centerCrop - whether the image will be cropped in the image-view
     * @param centerInside - whether the image will be centered inside the image-view
     */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, error: Int, centerCrop: Boolean, centerInside: Boolean) {
        loadImage(imageView, url, error, 0, centerCrop, centerInside)
    }

    /**
     * Load the image and fit-in the image-view, with and error-drawable.
     *
     * @param imageView - the view for the image
     * @param url - the string-url of the image
     * @param error - the drawable incase of an error
     * @param centerCrop - whether the image will be cropped in the image-view
     * @param centerInside - whether the image will be centered inside the image-view
     * @param errorCallback - the callback when an error has occured
     * @param successCallback - the callback when loading the image was a success
     *
     */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, error: Int, centerCrop: Boolean, centerInside: Boolean,
                  errorCallback: (Exception) -> Unit = { }, successCallback: () -> Unit = { }) {
        // A null transformation means none is applied, and placeholder 0 means no placeholder.
        loadImage(imageView, url, error, 0, centerCrop, centerInside, null, errorCallback, successCallback)
    }

    /**
     * Load the image and fit-in the image-view, with and error-drawable.
     *
     * @param imageView - the view for the image
     * @param url - the string-url of the image
     * @param error - the drawable incase of an error
     * @param placeholder - the drawable shown while loading
     * @param centerCrop - whether the image will be cropped in the image-view
     * @param centerInside - whether the image will be centered inside the image-view
     * @param transformation - the transformations applied to the image
     * @param errorCallback - the callback when an error has occured
     * @param successCallback - the callback when loading the image was a success
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView?, url: String?, error: Int, placeholder: Int, centerCrop: Boolean,
                  centerInside: Boolean, transformation: List<Transformation>? = null, errorCallback: (Exception) -> Unit = { },
                  successCallback: () -> Unit = { }) {
        // A null view or an empty url returns without loading, and neither callback is invoked.
        if (imageView == null || TextUtils.isEmpty(url)) return
        // fit() waits until the view has been measured and scales to its bounds. Picasso doesn't
        // allow it together with an explicit resize.
        val creator = Picasso.get().load(url).fit().apply {
            if (error != 0) this.error(error)
            if (placeholder != 0) this.placeholder(placeholder)
            // Picasso rejects centerCrop and centerInside on the same request, so at most one of
            // the two flags may be true.
            if (centerCrop) this.centerCrop()
            if (centerInside) this.centerInside()
            if (transformation != null) this.transform(transformation)
        }
        // On failure, the error drawable is shown when one was set, and errorCallback receives the
        // exception.
        creator.into(imageView, object : Callback {
            override fun onSuccess() = successCallback()
            override fun onError(e: Exception) = errorCallback(e)
        })
    }
}
