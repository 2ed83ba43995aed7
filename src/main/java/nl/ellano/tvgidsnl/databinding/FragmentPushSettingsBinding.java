/*
 * Exposes the seven views of the fragment_push_settings layout as final typed fields: an enable
 * button, a disabled container and an enabled container, three switches and a saved-alert time
 * label. The subclass locates the views and passes them to the constructor in a fixed order. The
 * static inflate and bind overloads create that subclass through ViewDataBinding and use the
 * default binding component when none is given.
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
 * Holds the views of the fragment_push_settings layout. No variables are declared.
 */
public abstract class FragmentPushSettingsBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so binding passes never
     * replace it.
     */
    @NonNull
    public final android.widget.Button enable;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat popularSwitch;

    @NonNull
    public final android.widget.LinearLayout pushDisabledContainer;

    @NonNull
    public final android.widget.LinearLayout pushEnabledContainer;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat recommendedSwitch;

    @NonNull
    public final android.widget.TextView savedAlertTime;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat savedSwitch;

    /**
     * The subclass must pass views in this parameter order: enable, popularSwitch, pushDisabledContainer, pushEnabledContainer, recommendedSwitch, savedAlertTime, savedSwitch.
     */
    protected FragmentPushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button enable,
            androidx.appcompat.widget.SwitchCompat popularSwitch,
            android.widget.LinearLayout pushDisabledContainer,
            android.widget.LinearLayout pushEnabledContainer,
            androidx.appcompat.widget.SwitchCompat recommendedSwitch,
            android.widget.TextView savedAlertTime,
            androidx.appcompat.widget.SwitchCompat savedSwitch) {
        // _localFieldCount is the number of observables the subclass tracks, and for this layout
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.enable = enable;
        this.popularSwitch = popularSwitch;
        this.pushDisabledContainer = pushDisabledContainer;
        this.pushEnabledContainer = pushEnabledContainer;
        this.recommendedSwitch = recommendedSwitch;
        this.savedAlertTime = savedAlertTime;
        this.savedSwitch = savedSwitch;
    }

    @NonNull
    public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_push_settings under root; with attachToRoot false, root only supplies
        // the layout params.
        return ViewDataBinding.<FragmentPushSettingsBinding>inflateInternal(inflater, R.layout.fragment_push_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container, and the caller
        // must add it itself.
        return ViewDataBinding.<FragmentPushSettingsBinding>inflateInternal(inflater, R.layout.fragment_push_settings, null, false, component);
    }

    @NonNull
    public static FragmentPushSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPushSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_push_settings rather than inflating a new
        // one; the layout id decides which binding class is created, which is what makes the cast
        // hold.
        return (FragmentPushSettingsBinding)bind(component, view, R.layout.fragment_push_settings);
    }
}
