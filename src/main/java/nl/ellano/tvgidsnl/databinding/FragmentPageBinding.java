/*
 * Gives typed access to the single WebView with an id in the fragment_page layout. Instances come
 * only from the static inflate or bind methods, which pass R.layout.fragment_page to
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass that sets the field.
 * Overloads without a component add the default from DataBindingUtil.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_page layout with an id. No variables are declared.
 */
public abstract class FragmentPageBinding extends ViewDataBinding {
    @NonNull
    public final WebView pageWebview;

    /**
     * Only the subclass calls this, with the WebView already found in the layout. The field is
     * final and non-null after this call.
     */
    protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView pageWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageWebview = pageWebview;
    }

    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout's id.
        return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view comes back detached and has no container layout parameters.
        return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
    }

    @NonNull
    public static FragmentPageBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_page view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding DataBindingUtil creates for the view, and the result is
        // cast to this type.
        return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
    }
}
