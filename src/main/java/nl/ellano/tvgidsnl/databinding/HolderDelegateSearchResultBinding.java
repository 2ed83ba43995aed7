/*
 * Declares the binding type for the search result row: two image fields exposed to callers and a
 * nullable viewData property that the subclass sets and binds. The text views bound from viewData
 * have no public field, so callers change them only through viewData. The static inflate overloads
 * create the views from R.layout.holder_delegate_search_result, and the bind overloads wrap views
 * already inflated. Overloads without a component argument use DataBindingUtil's default.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.searchv2.displayitem.SearchResultDisplayItem;

/**
 * Binding for holder_delegate_search_result: one search result row. The title and the metadata
 * line come from viewData; SearchResultDelegate chooses between the full and the square image.
 */
public abstract class HolderDelegateSearchResultBinding extends ViewDataBinding {
    /**
     * Both images are public, unlike the two text views, which are reached only through viewData.
     */
    @NonNull
    public final ImageView imageFull;
    @NonNull
    public final ImageView imageSquare;

    /**
     * Stays null until setViewData runs; getViewData returns it unchanged.
     */
    @Nullable
    @Bindable
    protected SearchResultDisplayItem mViewData;

    /**
     * The subclass passes the views it located; localFieldCount is the number of observable fields
     * to watch.
     */
    protected HolderDelegateSearchResultBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                                @NonNull ImageView imageFull, @NonNull ImageView imageSquare) {
        super(bindingComponent, root, localFieldCount);
        this.imageFull = imageFull;
        this.imageSquare = imageSquare;
    }

    public abstract void setViewData(@Nullable SearchResultDisplayItem viewData);

    @Nullable
    public SearchResultDisplayItem getViewData() {
        return mViewData;
    }

    @NonNull
    public static HolderDelegateSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderDelegateSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false only borrows root's layout params.
        return ViewDataBinding.<HolderDelegateSearchResultBinding>inflateInternal(inflater, R.layout.holder_delegate_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static HolderDelegateSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderDelegateSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<HolderDelegateSearchResultBinding>inflateInternal(inflater, R.layout.holder_delegate_search_result, null, false, component);
    }

    public static HolderDelegateSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderDelegateSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding tied to view; view is expected to be the root of this layout.
        return (HolderDelegateSearchResultBinding)bind(component, view, R.layout.holder_delegate_search_result);
    }
}
