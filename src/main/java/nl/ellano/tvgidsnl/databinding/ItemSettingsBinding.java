/*
 * Declares the typed handle to the item_settings layout: four public final view fields, two images
 * and two texts, set once in the constructor, plus static factories that inflate or bind that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those twins hand R.layout.item_settings to ViewDataBinding, so the
 * returned object is built through the library rather than by a constructor here.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

public abstract class ItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView disclosure;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Only subclasses call this, passing views already found in the inflated tree, so the fields
     * stay fixed for the binding's life; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView disclosure, ImageView icon, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclosure = disclosure;
        this.icon = icon;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the view is not added.
        // Either way the binding covers the layout's own top view.
        return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view has no container layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the cast expects
        // view to come from item_settings.
        return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
    }
}
