/*
 * Gives typed, non-null access to the fragment_email views that carry an id: the email field, the
 * newsletter row and its switch, a click area, a loading bar, and the title and subtitle texts.
 * Each static inflate or bind method ends in the data binding library, which builds the concrete
 * subclass and passes the found views to the protected constructor. Every field is final and set
 * once there, so a binding's view references never change after it is made.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_email layout with an id. No variables are declared.
 */
public abstract class FragmentEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickArea;

    @NonNull
    public final EditText email;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinearLayout newsletterConfirm;

    @NonNull
    public final SwitchCompat newsletterConfirmSwitch;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The views arrive already cast. Title, subtitle and clickArea all have the TextView type, so
     * a caller that passed them in another order would swap them without any compile error.
     */
    protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clickArea,
            EditText email,
            ProgressBar loading,
            LinearLayout newsletterConfirm,
            SwitchCompat newsletterConfirmSwitch,
            TextView subtitle,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.email = email;
        this.loading = loading;
        this.newsletterConfirm = newsletterConfirm;
        this.newsletterConfirmSwitch = newsletterConfirmSwitch;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is the usual entry point when no
        // custom binding component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
    }

    @NonNull
    public static FragmentEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
    }
}
