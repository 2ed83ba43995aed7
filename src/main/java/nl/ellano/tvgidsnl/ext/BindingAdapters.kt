package nl.ellano.tvgidsnl.ext

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import nl.ellano.tvgidsnl.helper.PicassoWrapper

/**
 * Binding adapters called by the binding classes (as BindingAdaptersKt).
 */

@BindingAdapter("imageUri")
fun setImageUri(view: ImageView, uri: String?) {
    // An empty or null uri leaves the image as it is.
    PicassoWrapper.loadImage(view, uri, true, false)
}

@BindingAdapter("visibility")
fun setVisibility(view: View, visible: Boolean) {
    view.setVisibility(visible)
}
