/*
 * Exposes typed handles to a channel logo and a title from layout_channel_item, plus static
 * factories that inflate the layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_channel_item, and each
 * bind overload ends in the base bind with that id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass finds both views and passes them to the
 * protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for layout_channel_item: a channel logo and name.
 */
public abstract class LayoutChannelItemBinding extends ViewDataBinding {

  /**
   * The channel logo, set once in the constructor from slot 1 of the subclass's array.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The channel name, set once in the constructor from slot 2.
   */
  @NonNull
  public final TextView title;

  /**
   * The subclass passes zero as the local field count, because nothing observable is tracked.
   */
  protected LayoutChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.title = title;
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the view is added to
    // root.
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached view with no parent layout params.
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, null, false, component);
  }

  public static LayoutChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the framework's binding for this layout id on the view and narrows it to this type.
    return (LayoutChannelItemBinding)bind(component, view, R.layout.layout_channel_item);
  }
}
