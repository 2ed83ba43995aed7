/*
 * Typed holder for the item_padder layout, one plain View exposed as padView, on top of
 * ViewDataBinding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the item_padder layout id, and the ones without a component use DataBindingUtil's default.
 * ItemPadderBindingImpl passes the view through the protected constructor.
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
 * Binding for item_padder, an empty spacer whose width is set from code.
 * It has no variables.
 */
public abstract class ItemPadderBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View padView;

  /**
   * _localFieldCount counts observed fields; ItemPadderBindingImpl passes 0.
   */
  protected ItemPadderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View padView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.padView = padView;
  }

  @NonNull
  public static ItemPadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated root without layout params from a parent, whatever
    // attachToRoot says.
    return ViewDataBinding.<ItemPadderBinding>inflateInternal(inflater, R.layout.item_padder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPadderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPadderBinding>inflateInternal(inflater, R.layout.item_padder, null, false, component);
  }

  public static ItemPadderBinding bind(@NonNull View view) {
    // For a view already inflated from item_padder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPadderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_padder maps to this binding class.
    return (ItemPadderBinding)bind(component, view, R.layout.item_padder);
  }
}
