/*
 * Declares the binding type for the holder_delegate_list_item layout. It provides inflate and bind
 * entry points, public final references to eight child views, and two bindable variables: a
 * ListItemDisplayItem and a ListUiCallback. The concrete subclass passes the views in through the
 * protected constructor and implements both setters, which mark the binding dirty. This class only
 * stores the two values and returns them from the getters.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderDelegateListItemBinding extends ViewDataBinding {
    @NonNull
    public static HolderDelegateListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, then delegates to the
        // overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDelegateListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<HolderDelegateListItemBinding>inflateInternal(inflater, nl.ellano.tvgidsnl.R.layout.holder_delegate_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderDelegateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDelegateListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves placing the root view to
        // the caller.
        return ViewDataBinding.<HolderDelegateListItemBinding>inflateInternal(inflater, nl.ellano.tvgidsnl.R.layout.holder_delegate_list_item, null, false, component);
    }
    public static HolderDelegateListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderDelegateListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists. The cast assumes the view came from
        // holder_delegate_list_item.
        return (HolderDelegateListItemBinding)bind(component, view, nl.ellano.tvgidsnl.R.layout.holder_delegate_list_item);
    }

    @Nullable
    public nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem getViewData() {
        return mViewData;
    }

    public abstract void setViewData(@Nullable nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem ViewData);

    @Nullable
    public nl.ellano.tvgidsnl.list.ListUiCallback getCallback() {
        return mCallback;
    }

    /**
     * HolderDelegateListItemBindingImpl reads the callback at click time, so replacing it changes
     * where later clicks go without rewriting any view.
     */
    public abstract void setCallback(@Nullable nl.ellano.tvgidsnl.list.ListUiCallback Callback);

    @Nullable
    @Bindable
    protected nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem mViewData;
    @Nullable
    @Bindable
    protected nl.ellano.tvgidsnl.list.ListUiCallback mCallback;

    /**
     * These references are fixed at construction. imageCard is found by view id, while the other
     * seven are found by binding tag.
     */
    public final TextView button;
    public final TextView description;
    public final TextView genre;
    public final android.widget.ImageView image;
    public final androidx.cardview.widget.CardView imageCard;
    public final TextView rankNumber;
    public final TextView title;
    public final TextView trailer;

    /**
     * The parameter order must match the slot order used by the subclass. It passes bindings[7] as
     * button, [6] as description, [2] as genre, [4] as image, [8] as imageCard, [3] as rankNumber,
     * [1] as title and [5] as trailer.
     */
    protected HolderDelegateListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView button, TextView description, TextView genre, android.widget.ImageView image, androidx.cardview.widget.CardView imageCard, TextView rankNumber, TextView title, TextView trailer) {
        super(bindingComponent, root, localFieldCount
        );
        this.button = button;
        this.description = description;
        this.genre = genre;
        this.image = image;
        this.imageCard = imageCard;
        this.rankNumber = rankNumber;
        this.title = title;
        this.trailer = trailer;
    }
}
