/*
 * Declares the binding type for the holder_delegate_padding layout. It offers static inflate and
 * bind entry points that route through ViewDataBinding with that layout id, and it keeps a
 * bindable PaddingDisplayItem in mViewData. HolderDelegatePaddingBindingImpl implements
 * setViewData and turns the item's size into the root view's dimensions.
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

public abstract class HolderDelegatePaddingBinding extends ViewDataBinding {
    @NonNull
    public static HolderDelegatePaddingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default DataBindingComponent from DataBindingUtil before delegating to the
        // overload that accepts a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDelegatePaddingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<HolderDelegatePaddingBinding>inflateInternal(inflater, nl.ellano.tvgidsnl.R.layout.holder_delegate_padding, root, attachToRoot, component);
    }
    @NonNull
    public static HolderDelegatePaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDelegatePaddingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root stays detached until
        // the caller adds it.
        return ViewDataBinding.<HolderDelegatePaddingBinding>inflateInternal(inflater, nl.ellano.tvgidsnl.R.layout.holder_delegate_padding, null, false, component);
    }
    public static HolderDelegatePaddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderDelegatePaddingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from holder_delegate_padding.
        return (HolderDelegatePaddingBinding)bind(component, view, nl.ellano.tvgidsnl.R.layout.holder_delegate_padding);
    }

    @Nullable
    public nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.PaddingDisplayItem getViewData() {
        return mViewData;
    }

    /**
     * The subclass shown stores the item, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setViewData(@Nullable nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.PaddingDisplayItem ViewData);

    @Nullable
    @Bindable
    protected nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.PaddingDisplayItem mViewData;

    /**
     * localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected HolderDelegatePaddingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
