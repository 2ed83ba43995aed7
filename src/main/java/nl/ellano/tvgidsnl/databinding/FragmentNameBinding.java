/*
 * Binds the fragment_name layout, exposing only the name EditText and the clickArea TextView. The
 * static inflate overloads create the tree via ViewDataBinding.inflateInternal, and bind wraps one
 * that already exists. Overloads that lack a component argument hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_name layout with an id. No variables are declared.
 */
public abstract class FragmentNameBinding extends ViewDataBinding {
    /**
     * Final, like name; both are fixed by the constructor and do not change afterwards.
     */
    @NonNull
    public final TextView clickArea;

    @NonNull
    public final EditText name;

    /**
     * The subclass must pass clickArea before name; the superclass is initialised before either is
     * stored.
     */
    protected FragmentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clickArea,
            EditText name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.name = name;
    }

    /**
     * Default component; root sets layout parameters, and attachToRoot adds the tree to it when
     * true.
     */
    @NonNull
    public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_name and returns its binding as this type.
        return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, null, false, component);
    }

    /**
     * Wraps an existing fragment_name tree with the default component.
     */
    @NonNull
    public static FragmentNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that was inflated from fragment_name.
        return (FragmentNameBinding)bind(component, view, R.layout.fragment_name);
    }
}
