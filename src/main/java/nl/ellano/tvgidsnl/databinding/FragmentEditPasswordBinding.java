/*
 * Exposes five views of fragment_edit_password as final fields: three EditTexts for the current
 * password and the two new entries, a TextView for an error message, and a plain View used as a
 * click area. inflate builds a fresh tree and bind wraps one inflated earlier from this layout.
 * Each overload without a component supplies DataBindingUtil's default one before calling
 * ViewDataBinding with R.layout.fragment_edit_password. The concrete subclass returned there
 * passes the views to the protected constructor, which stores them once.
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
 * Holds the views of the fragment_edit_password layout. No variables are declared.
 */
public abstract class FragmentEditPasswordBinding extends ViewDataBinding {
    /**
     * The view with id click_area, typed as a plain View.
     */
    @NonNull
    public final android.view.View clickArea;

    /**
     * The EditText with id current_password.
     */
    @NonNull
    public final android.widget.EditText currentPassword;

    /**
     * The TextView with id error. Its text and visibility are left to callers.
     */
    @NonNull
    public final android.widget.TextView error;

    /**
     * The EditText with id new_password1.
     */
    @NonNull
    public final android.widget.EditText newPassword1;

    /**
     * The EditText with id new_password2.
     */
    @NonNull
    public final android.widget.EditText newPassword2;

    /**
     * The subclass must pass views in this parameter order: clickArea, currentPassword, error, newPassword1, newPassword2.
     */
    protected FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View clickArea,
            android.widget.EditText currentPassword,
            android.widget.TextView error,
            android.widget.EditText newPassword1,
            android.widget.EditText newPassword2) {
        // The fields are assigned only after the base constructor has returned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.currentPassword = currentPassword;
        this.error = error;
        this.newPassword1 = newPassword1;
        this.newPassword2 = newPassword2;
    }

    @NonNull
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree joins root before the binding is returned.
        return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the tree comes back detached with no parent layout parameters.
        return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, component);
    }

    @NonNull
    public static FragmentEditPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_edit_password tree, because the binding class is
        // picked by this layout id and the result is cast.
        return (FragmentEditPasswordBinding)bind(component, view, R.layout.fragment_edit_password);
    }
}
