/*
 * Declares the typed view holder for the tablet streaming-guide layout, which has one tab bar, one
 * swipe-refresh container, one empty-state card and three separate lists whose names end in New,
 * Popular and Soon. The constructor only stores the views, and the fragment sits in a bindable
 * field set through an abstract setter. The static inflate and bind overloads pass
 * fragment_streaming_gids_tablet to the data binding library, the shorter ones adding the default
 * component.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment;

/**
 * Unlike the combined streaming layout binding, this one holds a single view set with no phone or
 * tablet duplicates.
 */
public abstract class FragmentStreamingGidsTabletBinding extends ViewDataBinding {

    /**
     * Null until setViewData is called with a fragment.
     */
    @Bindable
    protected StreamingGidsFragment mViewData;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final View dividerLine2;
    @NonNull
    public final ConstraintLayout emptyState;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer;
    /**
     * Each of the three lists is a separate RecyclerView, so each needs its own adapter and layout
     * manager to show items.
     */
    @NonNull
    public final RecyclerView streamingGidsListNew;
    @NonNull
    public final RecyclerView streamingGidsListPopular;
    @NonNull
    public final RecyclerView streamingGidsListSoon;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    /**
     * Parameters follow alphabetical field order and are stored without checks; swapping two
     * same-typed views, such as the three lists, would put them in the wrong fields silently.
     */
    protected FragmentStreamingGidsTabletBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.cardview.widget.CardView cardView,
                                                 @NonNull View dividerLine, @NonNull View dividerLine2, @NonNull ConstraintLayout emptyState,
                                                 @NonNull TextView emptyStateText, @NonNull ImageView imageView2,
                                                 @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer,
                                                 @NonNull RecyclerView streamingGidsListNew, @NonNull RecyclerView streamingGidsListPopular,
                                                 @NonNull RecyclerView streamingGidsListSoon, @NonNull com.google.android.material.tabs.TabLayout tablayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.dividerLine = dividerLine;
        this.dividerLine2 = dividerLine2;
        this.emptyState = emptyState;
        this.emptyStateText = emptyStateText;
        this.imageView2 = imageView2;
        this.refreshContainer = refreshContainer;
        this.streamingGidsListNew = streamingGidsListNew;
        this.streamingGidsListPopular = streamingGidsListPopular;
        this.streamingGidsListSoon = streamingGidsListSoon;
        this.tablayout = tablayout;
    }
    /**
     * Abstract, so what setting the fragment does is left to the subclass.
     */
    public abstract void setViewData(@Nullable StreamingGidsFragment viewData);
    @Nullable
    public StreamingGidsFragment getViewData() {
        return mViewData;
    }
    @NonNull
    public static FragmentStreamingGidsTabletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStreamingGidsTabletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_streaming_gids_tablet under the given parent, attaching only if
        // attachToRoot is true, and casts the binding the library returns.
        return ((FragmentStreamingGidsTabletBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids_tablet, viewGroup, attachToRoot, component));
    }
    @NonNull
    public static FragmentStreamingGidsTabletBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStreamingGidsTabletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Null parent and false: the root comes back detached.
        return ((FragmentStreamingGidsTabletBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids_tablet, null, false, component));
    }
    public static FragmentStreamingGidsTabletBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStreamingGidsTabletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStreamingGidsTabletBinding)bind(component, view, nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids_tablet);
    }
}
