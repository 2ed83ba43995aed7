/*
 * Binds the item_supplier_selection layout and exposes its ondemandContainer LinearLayout as a
 * public final field. A subclass sets that field once, through the protected constructor. The
 * static inflate methods build the views and the binding together, and the bind methods attach a
 * binding to a view that already exists. Methods without a component use
 * DataBindingUtil.getDefaultComponent(). The others give R.layout.item_supplier_selection to
 * ViewDataBinding so DataBindingUtil can select the subclass.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the item_supplier_selection layout with an id. No variables are declared.
 */
public abstract class ItemSupplierSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ondemandContainer;

    /**
     * localFieldCount sizes the base class's table of observed fields. ondemandContainer is the
     * only view a subclass hands over.
     */
    protected ItemSupplierSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ondemandContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ondemandContainer = ondemandContainer;
    }

    @NonNull
    public static ItemSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root. If it is false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil inflates the layout and creates the binding registered for this layout
        // id.
        return ViewDataBinding.<ItemSupplierSelectionBinding>inflateInternal(inflater, R.layout.item_supplier_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and without layout parameters from
        // a container.
        return ViewDataBinding.<ItemSupplierSelectionBinding>inflateInternal(inflater, R.layout.item_supplier_selection, null, false, component);
    }

    @NonNull
    public static ItemSupplierSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSupplierSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is chosen by layout id and then cast. View must be the root of an inflated
        // item_supplier_selection layout.
        return (ItemSupplierSelectionBinding)bind(component, view, R.layout.item_supplier_selection);
    }
}
