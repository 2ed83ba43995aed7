/*
 * Exposes the single Button of fragment_delete_account as a final field, so the fragment can
 * attach its click handling directly. The inflate overloads create the tree, either attached to a
 * parent or detached, and bind wraps a view already inflated from this layout. Every path ends in
 * a ViewDataBinding call with R.layout.fragment_delete_account. That call produces the concrete
 * subclass, and the subclass sets the field through the protected constructor.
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
 * Holds the views of the fragment_delete_account layout. No variables are declared.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    /**
     * The button with id delete_account.
     */
    @NonNull
    public final android.widget.Button deleteAccount;

    /**
     * The subclass must pass views in this parameter order: deleteAccount.
     */
    protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button deleteAccount) {
        // The field is set only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccount = deleteAccount;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root before the binding is returned.
        return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is built without a parent, so it is returned detached.
        return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_delete_account tree, because the binding is resolved
        // from this layout id and then cast.
        return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
    }
}
