/*
 * Gives typed access to the seven views of the fragment_my_account layout. The name and email text
 * views show account data, the FrameLayout rows editName, editPassword and deleteAccount act as
 * tappable areas, and there is a divider view and a logout text view. Static inflate overloads
 * create the tree through ViewDataBinding.inflateInternal, and bind wraps a tree that already
 * exists. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. The fields are final and filled only by the subclass constructor.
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
 * Holds the views of the fragment_my_account layout. No variables are declared.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    /**
     * A FrameLayout rather than a button, so a click listener set on it covers the whole row.
     */
    @NonNull
    public final android.widget.FrameLayout deleteAccount;

    @NonNull
    public final android.widget.FrameLayout editName;

    @NonNull
    public final android.widget.FrameLayout editPassword;

    /**
     * Typed as a plain View, so only generic operations such as visibility apply to the divider.
     */
    @NonNull
    public final android.view.View editPasswordDivider;

    @NonNull
    public final android.widget.TextView email;

    @NonNull
    public final android.widget.TextView logout;

    @NonNull
    public final android.widget.TextView name;

    /**
     * The subclass must pass views in this parameter order: deleteAccount, editName, editPassword, editPasswordDivider, email, logout, name.
     */
    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout deleteAccount,
            android.widget.FrameLayout editName,
            android.widget.FrameLayout editPassword,
            android.view.View editPasswordDivider,
            android.widget.TextView email,
            android.widget.TextView logout,
            android.widget.TextView name) {
        // The superclass takes the component and root before the seven view references are stored
        // in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccount = deleteAccount;
        this.editName = editName;
        this.editPassword = editPassword;
        this.editPasswordDivider = editPasswordDivider;
        this.email = email;
        this.logout = logout;
        this.name = name;
    }

    /**
     * Inflates with the default component; root gives the layout parameters and attachToRoot says
     * whether the new tree is added to it.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_my_account and returns the binding it builds for that
        // layout.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the root returned is detached.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
    }

    /**
     * Binds an already inflated account view with the default component.
     */
    @NonNull
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from fragment_my_account for the cast to this type to succeed.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
