/*
 * Exposes the three text views of fragment_about_app as final fields, so a fragment can set their
 * text or click listeners without looking them up. The inflate overloads either attach to a parent
 * or return a detached tree, and bind wraps a view already inflated from this layout. Every route
 * passes R.layout.fragment_about_app to ViewDataBinding. That call builds the concrete subclass,
 * which fills the fields through the protected constructor. The fields are assigned once there and
 * never change afterwards.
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
 * Holds the views of the fragment_about_app layout. No variables are declared.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
    /**
     * The view with id open_source_license.
     */
    @NonNull
    public final android.widget.TextView openSourceLicense;

    /**
     * The view with id rate_app.
     */
    @NonNull
    public final android.widget.TextView rateApp;

    /**
     * The view with id version.
     */
    @NonNull
    public final android.widget.TextView version;

    /**
     * The subclass must pass views in this parameter order: openSourceLicense, rateApp, version.
     */
    protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView openSourceLicense,
            android.widget.TextView rateApp,
            android.widget.TextView version) {
        // The base constructor runs first, and the fields are set only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.openSourceLicense = openSourceLicense;
        this.rateApp = rateApp;
        this.version = version;
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when the app sets none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root before the binding is
        // returned.
        return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the tree is returned detached, with no parent
        // layout parameters.
        return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
    }

    @NonNull
    public static FragmentAboutAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_about_app, because the binding class is
        // resolved from this layout id and the cast relies on it.
        return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
    }
}
