/*
 * Gives code the button of item_channel_prefs through a public final field and the static
 * factories for this binding. The non-deprecated inflate and bind methods add DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass R.layout.item_channel_prefs to
 * ViewDataBinding's inflateInternal or bind, and the concrete subclass supplies the button from
 * its mapped view array.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the item_channel_prefs layout with an id. No variables are declared.
 */
public abstract class ItemChannelPrefsBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected ItemChannelPrefsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ItemChannelPrefsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChannelPrefsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated root; the type argument only fixes the
        // return type.
        return ViewDataBinding.<ItemChannelPrefsBinding>inflateInternal(inflater, R.layout.item_channel_prefs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChannelPrefsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChannelPrefsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<ItemChannelPrefsBinding>inflateInternal(inflater, R.layout.item_channel_prefs, null, false, component);
    }

    @NonNull
    public static ItemChannelPrefsBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view inflated from item_channel_prefs, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannelPrefsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChannelPrefsBinding)bind(component, view, R.layout.item_channel_prefs);
    }
}
