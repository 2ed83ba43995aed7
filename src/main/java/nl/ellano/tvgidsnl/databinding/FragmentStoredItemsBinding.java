/*
 * Declares the typed view holder for the stored-items layout, exposing its list and loading
 * spinner as final fields. Every static inflate and bind method routes to the data binding library
 * with this layout's resource id and casts the result to this type. The shorter overloads fill in
 * the default component and delegate to the longer ones.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStoredItemsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView loading;
    /**
     * localFieldCount is passed through to the base class; the generated subclass supplies 0
     * because it observes no fields.
     */
    protected FragmentStoredItemsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView itemList,
                                         @NonNull com.github.ybq.android.spinkit.SpinKitView loading) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.loading = loading;
    }
    @NonNull
    public static FragmentStoredItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoredItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentStoredItemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, nl.ellano.tvgidsnl.R.layout.fragment_stored_items, viewGroup, attachToRoot, component));
    }
    @NonNull
    public static FragmentStoredItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoredItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a container are not
        // applied to the root.
        return ((FragmentStoredItemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, nl.ellano.tvgidsnl.R.layout.fragment_stored_items, null, false, component));
    }
    public static FragmentStoredItemsBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoredItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStoredItemsBinding)bind(component, view, nl.ellano.tvgidsnl.R.layout.fragment_stored_items);
    }
}
