/*
 * Declares typed, final references to the My Guide screen's content list, the login row and its
 * three buttons, plus inflate and bind factories for fragment_mijn_gids. Every inflate path
 * reaches inflateInternal with that layout id, and every bind path goes through the library's
 * bind. The overloads without a component use DataBindingUtil's default component. A subclass
 * supplies the views once, through the constructor.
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
 * Holds the views of the fragment_mijn_gids layout. No variables are declared.
 */
public abstract class FragmentMijnGidsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView content;

    @NonNull
    public final android.widget.Button login;

    @NonNull
    public final android.widget.Button loginFb;

    @NonNull
    public final android.widget.LinearLayout loginLayout;

    @NonNull
    public final android.widget.Button register;

    /**
     * The subclass must pass views in this parameter order: content, login, loginFb, loginLayout, register.
     */
    protected FragmentMijnGidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView content,
            android.widget.Button login,
            android.widget.Button loginFb,
            android.widget.LinearLayout loginLayout,
            android.widget.Button register) {
        super(_bindingComponent, _root, _localFieldCount);
        // Three of the views are Buttons, so a swapped argument would still compile and bind the
        // wrong button to the wrong field.
        this.content = content;
        this.login = login;
        this.loginFb = loginFb;
        this.loginLayout = loginLayout;
        this.register = register;
    }

    @NonNull
    public static FragmentMijnGidsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMijnGidsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only if attachToRoot is true. A non-null
        // root also shapes the new root's layout params.
        return ViewDataBinding.<FragmentMijnGidsBinding>inflateInternal(inflater, R.layout.fragment_mijn_gids, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMijnGidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMijnGidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned root has no parent.
        return ViewDataBinding.<FragmentMijnGidsBinding>inflateInternal(inflater, R.layout.fragment_mijn_gids, null, false, component);
    }

    @NonNull
    public static FragmentMijnGidsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMijnGidsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view. The cast expects this
        // type.
        return (FragmentMijnGidsBinding)bind(component, view, R.layout.fragment_mijn_gids);
    }
}
