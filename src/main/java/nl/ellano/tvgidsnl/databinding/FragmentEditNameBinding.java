/*
 * Exposes two views of fragment_edit_name as final fields: an EditText for the name and a plain
 * View used as a click area. inflate builds a new tree, attached or detached, and bind wraps an
 * existing tree from this layout. Overloads without a component fill in DataBindingUtil's default
 * one and then call ViewDataBinding with R.layout.fragment_edit_name. That call creates the
 * concrete subclass, which sets the fields through the protected constructor, and the fields never
 * change after that.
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
 * Holds the views of the fragment_edit_name layout. No variables are declared.
 */
public abstract class FragmentEditNameBinding extends ViewDataBinding {
    /**
     * The view with id click_area. It is typed as a plain View, so only View methods are available
     * on it.
     */
    @NonNull
    public final android.view.View clickArea;

    /**
     * The EditText with id name.
     */
    @NonNull
    public final android.widget.EditText name;

    /**
     * The subclass must pass views in this parameter order: clickArea, name.
     */
    protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View clickArea,
            android.widget.EditText name) {
        // The base constructor runs before either field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.name = name;
    }

    @NonNull
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree gets no parent here, so it is returned detached.
        return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, null, false, component);
    }

    @NonNull
    public static FragmentEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_edit_name tree, because the binding class comes from
        // this layout id and the result is cast.
        return (FragmentEditNameBinding)bind(component, view, R.layout.fragment_edit_name);
    }
}
