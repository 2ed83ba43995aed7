/*
 * Exposes the ThresholdRecyclerView of item_channel as programList and offers the static ways to
 * get this binding: inflate with or without a parent, or bind to a view already inflated from that
 * layout. Each overload that takes no component looks up DataBindingUtil's default component and
 * forwards to the deprecated overload, which passes R.layout.item_channel to the data binding base
 * class.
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
 * Binding for item_channel, one channel's program list in the guide by channel.
 * It has no variables, so any content is set from code.
 */
public abstract class ItemChannelBinding extends ViewDataBinding {

  @NonNull
  public final nl.ellano.tvgidsnl.views.ThresholdRecyclerView programList;

  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.ellano.tvgidsnl.views.ThresholdRecyclerView programList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programList = programList;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when root is not null it is also
    // used to build the layout params of the inflated root.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.item_channel; the layout id is passed so the
    // base class can look up the binding for that layout.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
