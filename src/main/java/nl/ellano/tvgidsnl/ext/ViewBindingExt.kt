package nl.ellano.tvgidsnl.ext

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters that can be used from XML layouts through the `app:visible` attribute.
 */

@BindingAdapter("visible")
fun View.bindIsVisible(content: String?) {
    // A null or empty string collapses the view with GONE.
    visibility = if (!content.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("visible")
fun View.bindIsVisible(visible: Boolean) {
    setVisibility(visible)
}
