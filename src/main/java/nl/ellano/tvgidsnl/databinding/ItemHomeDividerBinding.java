/*
 * Wraps the single divider View of item_home_divider. Every factory inflates
 * R.layout.item_home_divider through ViewDataBinding.inflateInternal or wraps an existing view
 * through ViewDataBinding.bind. A concrete subclass's constructor sets the one final field.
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
 * Binding for item_home_divider: a horizontal divider line.
 */
public abstract class ItemHomeDividerBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  /**
   * Stores the divider view that a subclass looked up; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemHomeDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDividerBinding>inflateInternal(inflater, R.layout.item_home_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the divider view with no parent, so it is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDividerBinding>inflateInternal(inflater, R.layout.item_home_divider, null, false, component);
  }

  public static ItemHomeDividerBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of an item_home_divider layout for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for R.layout.item_home_divider.
    return (ItemHomeDividerBinding)bind(component, view, R.layout.item_home_divider);
  }
}
