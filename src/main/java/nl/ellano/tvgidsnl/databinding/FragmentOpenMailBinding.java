/*
 * Gives typed access to the three views with ids in the fragment_open_mail layout: one Button and
 * two TextViews. Instances are obtained through the static inflate or bind methods. Each of these
 * passes R.layout.fragment_open_mail to ViewDataBinding, which creates the concrete subclass that
 * fills these final fields. Overloads without a component use the default from DataBindingUtil.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_open_mail layout with an id. No variables are declared.
 */
public abstract class FragmentOpenMailBinding extends ViewDataBinding {
    @NonNull
    public final Button openMail;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes views it has already resolved from the layout. Because the fields are
     * final and non-null, this is the only time they are set.
     */
    protected FragmentOpenMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button openMail,
            TextView subtitle,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openMail = openMail;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FragmentOpenMailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; with false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenMailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this layout's id, so the binding type matches the
        // inflated tree.
        return ViewDataBinding.<FragmentOpenMailBinding>inflateInternal(inflater, R.layout.fragment_open_mail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOpenMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpenMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view is detached and has no container layout parameters.
        return ViewDataBinding.<FragmentOpenMailBinding>inflateInternal(inflater, R.layout.fragment_open_mail, null, false, component);
    }

    @NonNull
    public static FragmentOpenMailBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenMailBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil uses the layout id to choose the binding for the view; the result is
        // cast to this type.
        return (FragmentOpenMailBinding)bind(component, view, R.layout.fragment_open_mail);
    }
}
