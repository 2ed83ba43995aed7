/*
 * Lets layouts bind layout_width and layout_height to an int in pixels by rewriting the view's
 * existing layout params.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that size a view from a bound value in pixels.
 */
public class DataBindingAdapters {

    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        // Setting the params back, rather than only mutating them, makes the view request a new
        // layout with the new size.
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
