/*
 * Declares the typed view holder for the streaming-guide layout, which holds two parallel view
 * sets, a phone set and a tablet set, each with tabs, divider lines, a swipe-refresh list and an
 * empty-state card. The constructor only stores the views it is given. The fragment reference is
 * kept in a bindable field reached through an abstract setter and a plain getter. The static
 * inflate and bind overloads all hand this layout's resource id to the data binding library, the
 * shorter ones filling in the default component.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment;

/**
 * Callers get instances only through the static factories; the concrete subclass supplies the
 * views and the setter.
 */
public abstract class FragmentStreamingGidsBinding extends ViewDataBinding {

    /**
     * Holds the fragment given to setViewData; it is null until set and may be set back to null.
     */
    @Bindable
    protected StreamingGidsFragment mViewData;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Each field ending in Tablet pairs with a field of the same name without the suffix; both
     * sets exist together in one inflated layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardViewTablet;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final View dividerLine2;
    @NonNull
    public final View dividerLine2Tablet;
    @NonNull
    public final View dividerLineTablet;
    @NonNull
    public final ConstraintLayout emptyState;
    @NonNull
    public final ConstraintLayout emptyStateTablet;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final TextView emptyStateTextTablet;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView2Tablet;
    /**
     * The new, popular and soon tabs each come as a background LinearLayout plus a TextView label,
     * and exist only in the phone set.
     */
    @NonNull
    public final LinearLayout newTabBg;
    @NonNull
    public final TextView newTabText;
    @NonNull
    public final ConstraintLayout phoneLayout;
    @NonNull
    public final LinearLayout popularTabBg;
    @NonNull
    public final TextView popularTabText;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainerTablet;
    @NonNull
    public final LinearLayout soonTabBg;
    @NonNull
    public final TextView soonTabText;
    /**
     * streamingGidsList and streamingGidsListTablet are separate RecyclerViews, so each needs its
     * own adapter and layout manager before it shows anything.
     */
    @NonNull
    public final RecyclerView streamingGidsList;
    @NonNull
    public final RecyclerView streamingGidsListTablet;
    @NonNull
    public final ConstraintLayout tabContainer;
    /**
     * tabLayout is a ConstraintLayout while tablayout is the material TabLayout; the two names
     * differ only in case.
     */
    @NonNull
    public final ConstraintLayout tabLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayoutTablet;
    @NonNull
    public final ConstraintLayout tabletLayout;
    /**
     * Parameters arrive in alphabetical order of field name and are stored as given; views of the
     * same type passed out of order would land in the wrong fields with no error.
     */
    protected FragmentStreamingGidsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.cardview.widget.CardView cardView,
                                           @NonNull androidx.cardview.widget.CardView cardViewTablet, @NonNull View dividerLine, @NonNull View dividerLine2,
                                           @NonNull View dividerLine2Tablet, @NonNull View dividerLineTablet,
                                           @NonNull ConstraintLayout emptyState, @NonNull ConstraintLayout emptyStateTablet,
                                           @NonNull TextView emptyStateText, @NonNull TextView emptyStateTextTablet, @NonNull Guideline guideline2,
                                           @NonNull Guideline guideline3, @NonNull ImageView imageView2, @NonNull ImageView imageView2Tablet,
                                           @NonNull LinearLayout newTabBg, @NonNull TextView newTabText, @NonNull ConstraintLayout phoneLayout,
                                           @NonNull LinearLayout popularTabBg, @NonNull TextView popularTabText, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer,
                                           @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainerTablet, @NonNull LinearLayout soonTabBg, @NonNull TextView soonTabText,
                                           @NonNull RecyclerView streamingGidsList, @NonNull RecyclerView streamingGidsListTablet, @NonNull ConstraintLayout tabContainer,
                                           @NonNull ConstraintLayout tabLayout, @NonNull com.google.android.material.tabs.TabLayout tablayout, @NonNull com.google.android.material.tabs.TabLayout tablayoutTablet,
                                           @NonNull ConstraintLayout tabletLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cardViewTablet = cardViewTablet;
        this.dividerLine = dividerLine;
        this.dividerLine2 = dividerLine2;
        this.dividerLine2Tablet = dividerLine2Tablet;
        this.dividerLineTablet = dividerLineTablet;
        this.emptyState = emptyState;
        this.emptyStateTablet = emptyStateTablet;
        this.emptyStateText = emptyStateText;
        this.emptyStateTextTablet = emptyStateTextTablet;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imageView2 = imageView2;
        this.imageView2Tablet = imageView2Tablet;
        this.newTabBg = newTabBg;
        this.newTabText = newTabText;
        this.phoneLayout = phoneLayout;
        this.popularTabBg = popularTabBg;
        this.popularTabText = popularTabText;
        this.refreshContainer = refreshContainer;
        this.refreshContainerTablet = refreshContainerTablet;
        this.soonTabBg = soonTabBg;
        this.soonTabText = soonTabText;
        this.streamingGidsList = streamingGidsList;
        this.streamingGidsListTablet = streamingGidsListTablet;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.tablayout = tablayout;
        this.tablayoutTablet = tablayoutTablet;
        this.tabletLayout = tabletLayout;
    }
    /**
     * Left to the subclass, which decides whether setting the fragment also triggers a rebind.
     */
    public abstract void setViewData(@Nullable StreamingGidsFragment viewData);
    @Nullable
    public StreamingGidsFragment getViewData() {
        return mViewData;
    }
    @NonNull
    public static FragmentStreamingGidsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStreamingGidsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_streaming_gids and returns the binding created for it;
        // the cast relies on that layout mapping to this class.
        return ((FragmentStreamingGidsBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids, viewGroup, attachToRoot, component));
    }
    @NonNull
    public static FragmentStreamingGidsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStreamingGidsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned unattached.
        return ((FragmentStreamingGidsBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids, null, false, component));
    }
    public static FragmentStreamingGidsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStreamingGidsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStreamingGidsBinding)bind(component, view, nl.ellano.tvgidsnl.R.layout.fragment_streaming_gids);
    }
}
