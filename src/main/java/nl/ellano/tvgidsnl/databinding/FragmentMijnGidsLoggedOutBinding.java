/*
 * Gives typed access to the five views of the fragment_mijn_gids_logged_out layout: the buttons
 * login, loginFb and register, and the text views settings and themeSettings. A caller gets an
 * instance from a static inflate method, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that was already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. The concrete subclass fills the final fields once, in its
 * constructor.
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
 * Holds the views of the fragment_mijn_gids_logged_out layout. No variables are declared.
 */
public abstract class FragmentMijnGidsLoggedOutBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so a binding keeps referring to
     * the views of the one layout instance it was created for.
     */
    @NonNull
    public final android.widget.Button login;

    @NonNull
    public final android.widget.Button loginFb;

    @NonNull
    public final android.widget.Button register;

    @NonNull
    public final android.widget.TextView settings;

    @NonNull
    public final android.widget.TextView themeSettings;

    /**
     * The subclass must pass views in this parameter order: login, loginFb, register, settings, themeSettings.
     */
    protected FragmentMijnGidsLoggedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button login,
            android.widget.Button loginFb,
            android.widget.Button register,
            android.widget.TextView settings,
            android.widget.TextView themeSettings) {
        // The superclass stores the component and the root first; the view references are then
        // copied unchanged from the arguments the subclass supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.login = login;
        this.loginFb = loginFb;
        this.register = register;
        this.settings = settings;
        this.themeSettings = themeSettings;
    }

    /**
     * Inflates with the default binding component. A non-null root supplies the layout parameters,
     * and attachToRoot decides whether the inflated tree is added to it.
     */
    @NonNull
    public static FragmentMijnGidsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMijnGidsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FragmentMijnGidsLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_mijn_gids_logged_out, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMijnGidsLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument form but passes no parent, so the root is never attached
     * during inflation.
     */
    @NonNull
    @Deprecated
    public static FragmentMijnGidsLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMijnGidsLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_mijn_gids_logged_out, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentMijnGidsLoggedOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMijnGidsLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_mijn_gids_logged_out,
        // because the superclass builds the binding that belongs to that layout id.
        return (FragmentMijnGidsLoggedOutBinding)bind(component, view, R.layout.fragment_mijn_gids_logged_out);
    }
}
