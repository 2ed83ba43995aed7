/*
 * Holds the logo ImageView of item_channel_logo in a public final field and provides the static
 * factories for this binding. The inflate variants build a new view tree from
 * R.layout.item_channel_logo through inflateInternal, and the bind variants wrap a view already
 * built from that layout. The variants without a component first take DataBindingUtil's default
 * one.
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
 * Binding for item_channel_logo, one logo (or the add button) of the guide's channel strip.
 * It has no variables, so any content is set from code.
 */
public abstract class ItemChannelLogoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView logo;

  protected ItemChannelLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static ItemChannelLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, which does the inflation with the layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelLogoBinding>inflateInternal(inflater, R.layout.item_channel_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemChannelLogoBinding>inflateInternal(inflater, R.layout.item_channel_logo, null, false, component);
  }

  public static ItemChannelLogoBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below then fixes the return type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelLogoBinding)bind(component, view, R.layout.item_channel_logo);
  }
}
