/*
 * Declares the channel row binding: public fields for the logo ImageView and the title TextView, a
 * bindable mSelected flag, and the static inflate and bind factories for
 * R.layout.item_channel_selection. The setter is abstract so the subclass can mark the flag dirty
 * and schedule the rebind that redraws the row, while the getter reads the field directly.
 * Factories without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads.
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

import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_channel_selection, one channel row of the channel selection: logo, name and a mark that
 * shows the variable selected.
 */
public abstract class ItemChannelSelectionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView channelLogo;

  @NonNull
  public final android.widget.TextView channelTitle;

  @Bindable
  protected boolean mSelected;

  protected ItemChannelSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelLogo, android.widget.TextView channelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogo = channelLogo;
    this.channelTitle = channelTitle;
  }

  /**
   * Implementations must store the value and request a rebind; writing mSelected alone leaves the
   * view unchanged until some later rebind.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    // Returns the stored value, which may not be drawn yet while a rebind is still pending.
    return mSelected;
  }

  @NonNull
  public static ItemChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelSelectionBinding>inflateInternal(inflater, R.layout.item_channel_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelSelectionBinding>inflateInternal(inflater, R.layout.item_channel_selection, null, false, component);
  }

  public static ItemChannelSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelSelectionBinding)bind(component, view, R.layout.item_channel_selection);
  }
}
