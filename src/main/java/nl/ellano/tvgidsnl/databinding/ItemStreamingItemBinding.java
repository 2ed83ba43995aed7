/*
 * Declares the handle to the item_streaming_item layout: seven final view fields filled once by a
 * protected constructor, and static inflate and bind factories, with no bindable variables. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those hand R.layout.item_streaming_item to ViewDataBinding, so the library
 * creates and fills the concrete binding.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

public abstract class ItemStreamingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView onDemandLogo;

    @NonNull
    public final CardView onDemandLogoContainer;

    @NonNull
    public final ConstraintLayout parentContainer;

    @NonNull
    public final FrameLayout playBtnContainer;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ConstraintLayout streamItemContainer;

    @NonNull
    public final TextView streamingServiceName;

    /**
     * Subclasses pass views already found in the inflated tree. The fields are final, so a binding
     * points at the same views for its whole life.
     */
    protected ItemStreamingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView onDemandLogo, CardView onDemandLogoContainer,
            ConstraintLayout parentContainer, FrameLayout playBtnContainer, ImageView playIcon,
            ConstraintLayout streamItemContainer, TextView streamingServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onDemandLogo = onDemandLogo;
        this.onDemandLogoContainer = onDemandLogoContainer;
        this.parentContainer = parentContainer;
        this.playBtnContainer = playBtnContainer;
        this.playIcon = playIcon;
        this.streamItemContainer = streamItemContainer;
        this.streamingServiceName = streamingServiceName;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemStreamingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static ItemStreamingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added.
        // Either way the binding covers the item's own top view, not root.
        return ViewDataBinding.<ItemStreamingItemBinding>inflateInternal(inflater, R.layout.item_streaming_item, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemStreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static ItemStreamingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attach false, so the returned root has no container layout
        // parameters until it is added.
        return ViewDataBinding.<ItemStreamingItemBinding>inflateInternal(inflater, R.layout.item_streaming_item, null, false, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemStreamingItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static ItemStreamingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the binding for view, and the cast expects view to
        // come from item_streaming_item.
        return (ItemStreamingItemBinding)bind(component, view, R.layout.item_streaming_item);
    }
}
