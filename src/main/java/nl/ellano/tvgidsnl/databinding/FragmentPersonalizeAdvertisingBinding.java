/*
 * Gives typed access to the three views with ids in the fragment_personalize_advertising layout: a
 * Button and two TextViews. Instances are obtained through the static inflate or bind methods.
 * Each passes this layout's id to ViewDataBinding, which creates the concrete subclass that sets
 * these final fields. Overloads without a component add the default from DataBindingUtil before
 * delegating.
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
 * Holds the views of the fragment_personalize_advertising layout with an id. No variables are declared.
 */
public abstract class FragmentPersonalizeAdvertisingBinding extends ViewDataBinding {
    @NonNull
    public final Button advertisingYes;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView termsText;

    /**
     * Only the subclass calls this, with views already resolved from the layout. The final,
     * non-null fields are set once here.
     */
    protected FragmentPersonalizeAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button advertisingYes,
            TextView terms,
            TextView termsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertisingYes = advertisingYes;
        this.terms = terms;
        this.termsText = termsText;
    }

    @NonNull
    public static FragmentPersonalizeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalizeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with R.layout.fragment_personalize_advertising.
        return ViewDataBinding.<FragmentPersonalizeAdvertisingBinding>inflateInternal(inflater, R.layout.fragment_personalize_advertising, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalizeAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalizeAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without container layout parameters.
        return ViewDataBinding.<FragmentPersonalizeAdvertisingBinding>inflateInternal(inflater, R.layout.fragment_personalize_advertising, null, false, component);
    }

    @NonNull
    public static FragmentPersonalizeAdvertisingBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalizeAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil uses the layout id to choose the binding for the view; the result is
        // cast to this type.
        return (FragmentPersonalizeAdvertisingBinding)bind(component, view, R.layout.fragment_personalize_advertising);
    }
}
