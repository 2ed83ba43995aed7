/*
 * Wraps the item_search_recent layout in a typed binding. The inflate overloads build the view and
 * its binding in one step, and the bind overloads attach a binding to a view that already exists.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * component-taking versions pass R.layout.item_search_recent to ViewDataBinding so DataBindingUtil
 * can choose the subclass.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_search_recent, a layout that only the mapper names: one line of text.
 */
public abstract class ItemSearchRecentBinding extends ViewDataBinding {

    /**
     * Protected so that only a concrete subclass builds it. localFieldCount sizes the base class's
     * observer table.
     */
    protected ItemSearchRecentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. With false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchRecentBinding>inflateInternal(inflater, R.layout.item_search_recent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the inflated view detached, without layout parameters
        // from a container.
        return ViewDataBinding.<ItemSearchRecentBinding>inflateInternal(inflater, R.layout.item_search_recent, null, false, component);
    }

    public static ItemSearchRecentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRecentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding DataBindingUtil returns, and the cast depends on it.
        // View must be the root of an inflated item_search_recent layout.
        return (ItemSearchRecentBinding)bind(component, view, R.layout.item_search_recent);
    }
}
