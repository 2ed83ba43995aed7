/*
 * Gives typed access to the six views with ids in the fragment_password layout: four TextViews, an
 * EditText and a ProgressBar. Instances come from the static inflate or bind methods. Each of
 * these passes R.layout.fragment_password to ViewDataBinding, which creates the concrete subclass
 * and fills these final fields through the protected constructor. Overloads without a component
 * pass the default one from DataBindingUtil.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_password layout with an id. No variables are declared.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickArea;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes views it has already resolved. Each must have the parameter's type, and
     * the final fields cannot change afterwards.
     */
    protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clickArea,
            TextView forgotPassword,
            ProgressBar loading,
            EditText password,
            TextView subtitle,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.forgotPassword = forgotPassword;
        this.loading = loading;
        this.password = password;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view joins root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout's id.
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and without container layout
        // parameters.
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
    }

    @NonNull
    public static FragmentPasswordBinding bind(@NonNull View view) {
        // Wraps an existing fragment_password view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
    }
}
