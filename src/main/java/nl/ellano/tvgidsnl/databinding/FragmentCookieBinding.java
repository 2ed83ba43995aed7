/*
 * Exposes the views of fragment_cookie as typed final fields: three TextViews and a SwitchCompat
 * for ad personalisation. Callers get an instance from inflate, which builds a fresh tree, or from
 * bind, which wraps a view already inflated from this layout. Each overload without a component
 * substitutes DataBindingUtil's default component. The overload that takes a component then calls
 * ViewDataBinding with R.layout.fragment_cookie, and the concrete subclass fills the fields
 * through the protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_cookie layout with an id. No variables are declared.
 */
public abstract class FragmentCookieBinding extends ViewDataBinding {
    /**
     * The view with id consent.
     */
    @NonNull
    public final TextView consent;

    /**
     * The view with id cookies.
     */
    @NonNull
    public final TextView cookies;

    /**
     * The switch with id personalize_ads_switch. Its checked state is read and written by callers,
     * not by this binding.
     */
    @NonNull
    public final SwitchCompat personalizeAdsSwitch;

    /**
     * The view with id privacy.
     */
    @NonNull
    public final TextView privacy;

    /**
     * Views arrive in alphabetical field order, and the subclass must pass them in the same order:
     * consent, cookies, personalizeAdsSwitch, privacy.
     */
    protected FragmentCookieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView consent,
            TextView cookies,
            SwitchCompat personalizeAdsSwitch,
            TextView privacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consent = consent;
        this.cookies = cookies;
        this.personalizeAdsSwitch = personalizeAdsSwitch;
        this.privacy = privacy;
    }

    @NonNull
    public static FragmentCookieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCookieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only lends layout parameters.
        return ViewDataBinding.<FragmentCookieBinding>inflateInternal(inflater, R.layout.fragment_cookie, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCookieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Here the tree has no parent, so it stays detached and takes default layout parameters.
        return ViewDataBinding.<FragmentCookieBinding>inflateInternal(inflater, R.layout.fragment_cookie, null, false, component);
    }

    @NonNull
    public static FragmentCookieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCookieBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_cookie tree, because the binding class is chosen by
        // this layout id and then cast.
        return (FragmentCookieBinding)bind(component, view, R.layout.fragment_cookie);
    }
}
