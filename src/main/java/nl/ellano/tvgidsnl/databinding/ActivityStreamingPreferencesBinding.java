/*
 * Declares the views and the single viewData variable of the streaming preferences screen, plus
 * the static ways to inflate or bind that layout. The concrete subclass implements setViewData and
 * the rebinding logic. This class holds the three named views and the last viewData set, and it
 * sends every inflate or bind overload to activity_streaming_preferences, using the default
 * component when none is given.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.streaminggids.preferences.StreamingPreferencesViewData;

/**
 * Binding for activity_streaming_preferences: toolbar, the select-all toggle (its text follows
 * viewData.allItemsSelected), a spinner while viewData.isLoading, and the provider list.
 */
public abstract class ActivityStreamingPreferencesBinding extends ViewDataBinding {
    /**
     * Found by its id and given slot 4 in the subclass, and not driven by any expression.
     */
    @NonNull
    public final RecyclerView providerRecycler;
    /**
     * The only named view whose content this binding writes, through its text.
     */
    @NonNull
    public final TextView selectionToggle;
    /**
     * Found by its id in slot 3, and configured by callers since no expression touches it.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by setViewData, which also notifies property id 8 so observers of this binding learn
     * of the change.
     */
    @Nullable
    @Bindable
    protected StreamingPreferencesViewData mViewData;

    /**
     * The subclass passes 2 as localFieldCount, one for each watched ObservableBoolean.
     */
    protected ActivityStreamingPreferencesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                                  @NonNull RecyclerView providerRecycler, @NonNull TextView selectionToggle, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.providerRecycler = providerRecycler;
        this.selectionToggle = selectionToggle;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so views change on the
     * next executeBindings rather than inside this call.
     */
    public abstract void setViewData(@Nullable StreamingPreferencesViewData viewData);

    @Nullable
    public StreamingPreferencesViewData getViewData() {
        // Returns the last value given to setViewData, or null before any call.
        return mViewData;
    }

    @NonNull
    public static ActivityStreamingPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStreamingPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added under root, and the result is still the
        // binding.
        return ViewDataBinding.<ActivityStreamingPreferencesBinding>inflateInternal(inflater, R.layout.activity_streaming_preferences, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStreamingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStreamingPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root that the caller must attach.
        return ViewDataBinding.<ActivityStreamingPreferencesBinding>inflateInternal(inflater, R.layout.activity_streaming_preferences, null, false, component);
    }

    public static ActivityStreamingPreferencesBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStreamingPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_streaming_preferences layout for the lookup by
        // layout id to return this type.
        return (ActivityStreamingPreferencesBinding)bind(component, view, R.layout.activity_streaming_preferences);
    }
}
