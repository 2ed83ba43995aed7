/*
 * Gives typed access to the single genre TextView of the layout_single_genre layout. It creates
 * instances by inflating that layout or by binding to an already inflated view. Each short
 * overload supplies the default DataBindingComponent and forwards to the overload that calls the
 * library with R.layout.layout_single_genre. The genre text is then set from calling code.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the layout_single_genre layout. No variables are declared.
 */
public abstract class LayoutSingleGenreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView genre;

    /**
     * The subclass must pass views in this parameter order: genre.
     */
    protected LayoutSingleGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView genre) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the view stays the same for the binding's whole life.
        this.genre = genre;
    }

    @NonNull
    public static LayoutSingleGenreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used; attachToRoot true also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSingleGenreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSingleGenreBinding>inflateInternal(inflater, R.layout.layout_single_genre, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSingleGenreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSingleGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view, since root is null and attachToRoot is false.
        return ViewDataBinding.<LayoutSingleGenreBinding>inflateInternal(inflater, R.layout.layout_single_genre, null, false, component);
    }

    @NonNull
    public static LayoutSingleGenreBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSingleGenreBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of an inflated layout_single_genre; any other view
        // breaks the cast.
        return (LayoutSingleGenreBinding)bind(component, view, R.layout.layout_single_genre);
    }
}
