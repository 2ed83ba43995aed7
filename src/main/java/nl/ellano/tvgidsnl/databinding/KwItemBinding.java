/*
 * Gives typed access to the single image view of kw_item, and static entry points that inflate the
 * layout or bind a view already inflated from it. Both inflate families end in
 * ViewDataBinding.inflateInternal with R.layout.kw_item, and bind ends in the base bind with the
 * same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the image and passes it to the
 * protected constructor.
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
 * Binding for kw_item: one age-rating or content icon (DetailAboutKwAdapter inflates the same layout without binding).
 */
public abstract class KwItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass fills it from slot 1 of its bindings array.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * The subclass passes zero for localFieldCount, because the layout has no observable fields.
     */
    protected KwItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static KwItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KwItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // its layout params.
        return ViewDataBinding.<KwItemBinding>inflateInternal(inflater, R.layout.kw_item, root, attachToRoot, component);
    }

    @NonNull
    public static KwItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KwItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the view unattached and without a parent's
        // layout params.
        return ViewDataBinding.<KwItemBinding>inflateInternal(inflater, R.layout.kw_item, null, false, component);
    }

    public static KwItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KwItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the framework's binding for kw_item on this view and narrows it to this type.
        return (KwItemBinding)bind(component, view, R.layout.kw_item);
    }
}
