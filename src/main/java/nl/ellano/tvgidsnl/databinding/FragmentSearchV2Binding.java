/*
 * Declares the search screen binding: three typed views plus two bindable variables. One variable
 * is a UI callback; the other is the view data, whose observable query and loading flag drive the
 * layout. The setters are abstract so that the subclass can mark the right dirty flags and
 * schedule a rebind, and the getters just return the stored field. The inflate and bind overloads
 * create the subclass through ViewDataBinding and fall back to the default binding component.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.searchv2.SearchV2UiCallback;
import nl.ellano.tvgidsnl.searchv2.SearchV2ViewData;

/**
 * Binding for fragment_search_v2: the search bar (its text two-way bound to viewData.query, a
 * clear button that calls uiCallback), a spinner while viewData.loading, and the result list.
 */
public abstract class FragmentSearchV2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout searchBarContainer;
    @NonNull
    public final EditText searchText;

    /**
     * Stored by the subclass setter; null is allowed and makes the clear button do nothing.
     */
    @Nullable
    @Bindable
    protected SearchV2UiCallback mUiCallback;
    /**
     * Null is allowed: the search text is then set to null and the spinner is given false.
     */
    @Nullable
    @Bindable
    protected SearchV2ViewData mViewData;

    protected FragmentSearchV2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                      @NonNull RecyclerView recycler, @NonNull LinearLayout searchBarContainer, @NonNull EditText searchText) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.searchBarContainer = searchBarContainer;
        this.searchText = searchText;
    }

    /**
     * The implementation stores the value and schedules a rebind without comparing it to the old
     * one, so setting the same value still marks its flag.
     */
    public abstract void setUiCallback(@Nullable SearchV2UiCallback uiCallback);

    @Nullable
    public SearchV2UiCallback getUiCallback() {
        return mUiCallback;
    }

    /**
     * Replacing viewData rereads both observables and moves the change listeners from the old ones
     * to the new ones.
     */
    public abstract void setViewData(@Nullable SearchV2ViewData viewData);

    @Nullable
    public SearchV2ViewData getViewData() {
        return mViewData;
    }

    @NonNull
    public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout params, and the view is not added
        // to it.
        return ViewDataBinding.<FragmentSearchV2Binding>inflateInternal(inflater, R.layout.fragment_search_v2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchV2Binding>inflateInternal(inflater, R.layout.fragment_search_v2, null, false, component);
    }

    public static FragmentSearchV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from fragment_search_v2; the layout id selects
        // which binding class is built.
        return (FragmentSearchV2Binding)bind(component, view, R.layout.fragment_search_v2);
    }
}
