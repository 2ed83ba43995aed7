/*
 * Wraps the item_voorjou_caroussel layout, exposing its ScalingRecyclerView as the caroussel
 * field, and supplies the static ways to get such a binding. Both public inflate overloads forward
 * DataBindingUtil's default component to deprecated overloads. Those call inflateInternal with
 * R.layout.item_voorjou_caroussel. bind does the same for a tree that is already inflated, casting
 * the parent's result.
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
 * Holds the views of the item_voorjou_caroussel layout. No variables are declared.
 */
public abstract class ItemVoorjouCarousselBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found by id caroussel; being
     * final, a binding never switches lists.
     */
    @NonNull
    public final nl.ellano.tvgidsnl.views.ScalingRecyclerView caroussel;

    /**
     * The subclass must pass views in this parameter order: caroussel.
     */
    protected ItemVoorjouCarousselBinding(Object _bindingComponent, View _root, int _localFieldCount,
            nl.ellano.tvgidsnl.views.ScalingRecyclerView caroussel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caroussel = caroussel;
    }

    @NonNull
    public static ItemVoorjouCarousselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; then attachToRoot has no effect, and the returned root is detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoorjouCarousselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoorjouCarousselBinding>inflateInternal(inflater, R.layout.item_voorjou_caroussel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoorjouCarousselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoorjouCarousselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoorjouCarousselBinding>inflateInternal(inflater, R.layout.item_voorjou_caroussel, null, false, component);
    }

    @NonNull
    public static ItemVoorjouCarousselBinding bind(@NonNull View view) {
        // The two-argument bind this forwards to casts the parent's result, which assumes the view
        // was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoorjouCarousselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoorjouCarousselBinding)bind(component, view, R.layout.item_voorjou_caroussel);
    }
}
