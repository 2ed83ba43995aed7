/*
 * Exposes the four views with ids in the fragment_on_demand_platforms layout as final fields: a
 * LinearLayout, a ProgressBar, a TextView and a ScrollView. Instances come only from the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding. ViewDataBinding then
 * creates the concrete subclass, and that subclass fills the fields through the protected
 * constructor. Overloads without a component pass the default one from DataBindingUtil.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_on_demand_platforms layout with an id. No variables are declared.
 */
public abstract class FragmentOnDemandPlatformsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout genreContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView proceed;

    @NonNull
    public final ScrollView scroller;

    /**
     * Only the subclass calls this, after mapping every view, so each argument must be the
     * resolved view of matching type. The fields are final and cannot be replaced later.
     */
    protected FragmentOnDemandPlatformsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout genreContainer,
            ProgressBar loading,
            TextView proceed,
            ScrollView scroller) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreContainer = genreContainer;
        this.loading = loading;
        this.proceed = proceed;
        this.scroller = scroller;
    }

    @NonNull
    public static FragmentOnDemandPlatformsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnDemandPlatformsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call with R.layout.fragment_on_demand_platforms, so the
        // binding type always matches the layout.
        return ViewDataBinding.<FragmentOnDemandPlatformsBinding>inflateInternal(inflater, R.layout.fragment_on_demand_platforms, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnDemandPlatformsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnDemandPlatformsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the view detached and without layout parameters from a
        // container.
        return ViewDataBinding.<FragmentOnDemandPlatformsBinding>inflateInternal(inflater, R.layout.fragment_on_demand_platforms, null, false, component);
    }

    @NonNull
    public static FragmentOnDemandPlatformsBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated from this layout; the default component is
        // added before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnDemandPlatformsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding DataBindingUtil creates for the view, and the result
        // is cast to this type.
        return (FragmentOnDemandPlatformsBinding)bind(component, view, R.layout.fragment_on_demand_platforms);
    }
}
