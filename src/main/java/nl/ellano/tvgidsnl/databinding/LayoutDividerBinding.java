/*
 * Offers static factories that inflate layout_divider or bind a view already inflated from it, and
 * exposes no view fields because the layout has no id-mapped views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_divider, and each bind overload ends in the
 * base bind with that id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers reach the single view through the root of the
 * binding.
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
 * Binding for layout_divider: a one-line divider between list items.
 */
public abstract class LayoutDividerBinding extends ViewDataBinding {

  /**
   * Only forwards to the base class; the subclass passes zero as the local field count.
   */
  protected LayoutDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the divider is added
    // to it.
    return ViewDataBinding.<LayoutDividerBinding>inflateInternal(inflater, R.layout.layout_divider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the divider unattached and without a parent's
    // layout params.
    return ViewDataBinding.<LayoutDividerBinding>inflateInternal(inflater, R.layout.layout_divider, null, false, component);
  }

  public static LayoutDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the framework's binding for this layout id on the view and narrows it to this type.
    return (LayoutDividerBinding)bind(component, view, R.layout.layout_divider);
  }
}
