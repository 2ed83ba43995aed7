/*
 * Offers the inflate and bind entry points for the activity_personalize_advertising_no_account
 * layout and exposes no child view, so callers reach views through getRoot. Calls without a
 * component supply DataBindingUtil's default component and go to the deprecated overloads, which
 * pass the layout id to ViewDataBinding.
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
 * Holds only the root of the activity_personalize_advertising_no_account layout. No variables are declared.
 */
public abstract class ActivityPersonalizeAdvertisingNoAccountBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, since the class stores no views of its own.
     */
    protected ActivityPersonalizeAdvertisingNoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the layout is added to root at once; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPersonalizeAdvertisingNoAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalizeAdvertisingNoAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalizeAdvertisingNoAccountBinding>inflateInternal(inflater, R.layout.activity_personalize_advertising_no_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the root view.
     */
    @NonNull
    public static ActivityPersonalizeAdvertisingNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalizeAdvertisingNoAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalizeAdvertisingNoAccountBinding>inflateInternal(inflater, R.layout.activity_personalize_advertising_no_account, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from this layout, cast to this type.
     */
    @NonNull
    public static ActivityPersonalizeAdvertisingNoAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalizeAdvertisingNoAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup is made for this layout's binding.
        return (ActivityPersonalizeAdvertisingNoAccountBinding)bind(component, view, R.layout.activity_personalize_advertising_no_account);
    }
}
