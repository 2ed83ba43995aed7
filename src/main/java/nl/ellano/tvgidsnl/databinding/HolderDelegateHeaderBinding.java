/*
 * Declares the binding type for the holder_delegate_header layout. It offers static inflate and
 * bind entry points that go through ViewDataBinding with that layout id, and it holds a bindable
 * HeaderDisplayItem in mViewData. The concrete subclass supplies setViewData and the view updates;
 * this class only stores the item and returns it from getViewData.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderDelegateHeaderBinding extends ViewDataBinding {
    @NonNull
    public static HolderDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, then inflates
        // holder_delegate_header through the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<HolderDelegateHeaderBinding>inflateInternal(inflater, nl.ellano.tvgidsnl.R.layout.holder_delegate_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDelegateHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<HolderDelegateHeaderBinding>inflateInternal(inflater, nl.ellano.tvgidsnl.R.layout.holder_delegate_header, null, false, component);
    }
    public static HolderDelegateHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderDelegateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists. The cast assumes the view was inflated from
        // holder_delegate_header.
        return (HolderDelegateHeaderBinding)bind(component, view, nl.ellano.tvgidsnl.R.layout.holder_delegate_header);
    }

    @Nullable
    public nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem getViewData() {
        return mViewData;
    }

    /**
     * HolderDelegateHeaderBindingImpl implements this by storing the item in mViewData, setting
     * dirty bit 0x1 and requesting a rebind.
     */
    public abstract void setViewData(@Nullable nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem ViewData);

    @Nullable
    @Bindable
    protected nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.HeaderDisplayItem mViewData;

    protected HolderDelegateHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
