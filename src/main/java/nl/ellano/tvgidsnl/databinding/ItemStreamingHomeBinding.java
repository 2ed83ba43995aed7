/*
 * Declares the handle to the item_streaming_home layout: eight final view fields set once by the
 * constructor, two bindable variables, and static inflate and bind factories that go through
 * ViewDataBinding with DataBindingUtil's default component. Subclasses supply setModel and
 * setViewData, and the getters here only read back the protected fields those setters write.
 * Callers get a concrete binding from inflate or bind, not from the protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.home.adapter.delegate.StreamingDelegate;
import nl.ellano.tvgidsnl.home.adapter.model.HomeStreamingModel;

public abstract class ItemStreamingHomeBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView channelLogo;

    @NonNull
    public final TextView episodeDescription;

    @NonNull
    public final RecyclerView extraInfoIconList;

    @NonNull
    public final View gradient;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView metaDataStrip;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setModel and read by getModel; it is null until a model is set.
     */
    @Bindable
    protected HomeStreamingModel mModel;

    /**
     * Holds the StreamingDelegate passed to setViewData; it is likewise null until set.
     */
    @Bindable
    protected StreamingDelegate mViewData;

    protected ItemStreamingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, ImageView channelLogo, TextView episodeDescription,
            RecyclerView extraInfoIconList, View gradient, ImageView image, TextView metaDataStrip,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.channelLogo = channelLogo;
        this.episodeDescription = episodeDescription;
        this.extraInfoIconList = extraInfoIconList;
        this.gradient = gradient;
        this.image = image;
        this.metaDataStrip = metaDataStrip;
        this.title = title;
    }

    /**
     * Implementations store the model in mModel, which getModel returns; null is accepted.
     */
    public abstract void setModel(@Nullable HomeStreamingModel model);

    @Nullable
    public HomeStreamingModel getModel() {
        return mModel;
    }

    /**
     * Paired with getViewData through mViewData; null is accepted.
     */
    public abstract void setViewData(@Nullable StreamingDelegate viewData);

    @Nullable
    public StreamingDelegate getViewData() {
        return mViewData;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemStreamingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static ItemStreamingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding the library builds. With attachToRoot true the
        // inflated view is added to root, but the binding still covers the item's own top view.
        return ViewDataBinding.<ItemStreamingHomeBinding>inflateInternal(inflater, R.layout.item_streaming_home, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemStreamingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static ItemStreamingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the item's root view receives no container layout parameters
        // here.
        return ViewDataBinding.<ItemStreamingHomeBinding>inflateInternal(inflater, R.layout.item_streaming_home, null, false, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemStreamingHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static ItemStreamingHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_streaming_home; the cast expects the library to
        // return a binding for that layout.
        return (ItemStreamingHomeBinding)bind(component, view, R.layout.item_streaming_home);
    }
}
