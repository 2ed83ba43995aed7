/*
 * Exposes the app bar, its toolbar and the title text of the fragment_mijngids_container layout as
 * final typed fields. Instances come from the static factories: inflate creates the view tree
 * through ViewDataBinding.inflateInternal, and bind attaches to a tree that already exists. Each
 * overload that omits the component forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that accepts one. The fields are assigned only by the constructor, which the
 * concrete subclass calls with the views in a fixed order.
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
 * Holds the views of the fragment_mijngids_container layout. No variables are declared.
 */
public abstract class FragmentMijngidsContainerBinding extends ViewDataBinding {
    /**
     * The AppBarLayout that holds the toolbar; held so code can reach it without searching the
     * tree by id.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final android.widget.TextView title;

    /**
     * An androidx Toolbar, not the platform one, so it suits the AppCompat action bar setters.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass must pass views in this parameter order: appbar, title, toolbar.
     */
    protected FragmentMijngidsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The root and component are stored by the superclass before the three view references are
        // copied in.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component. A non-null root lends its layout parameters, and attachToRoot
     * decides whether the new tree is added to it at once.
     */
    @NonNull
    public static FragmentMijngidsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMijngidsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mijngids_container and returns the binding that inflateInternal
        // creates for it.
        return ViewDataBinding.<FragmentMijngidsContainerBinding>inflateInternal(inflater, R.layout.fragment_mijngids_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMijngidsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMijngidsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is always detached and has no parent's
        // layout parameters applied.
        return ViewDataBinding.<FragmentMijngidsContainerBinding>inflateInternal(inflater, R.layout.fragment_mijngids_container, null, false, component);
    }

    /**
     * For a view tree that already exists, bound with the default component.
     */
    @NonNull
    public static FragmentMijngidsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMijngidsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_mijngids_container, or the cast to this
        // type cannot hold.
        return (FragmentMijngidsContainerBinding)bind(component, view, R.layout.fragment_mijngids_container);
    }
}
