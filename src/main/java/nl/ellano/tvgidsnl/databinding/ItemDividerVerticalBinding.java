/*
 * Abstract data binding class for the item_divider_vertical layout that exposes the single view
 * with ID divider. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with that layout's resource ID. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDividerVerticalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The subclass sets divider once from the view found under R.id.divider. It is typed as a plain
   * View, so a caller that needs a specific widget type must cast it.
   */
  protected ItemDividerVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater as given, together with the
    // item_divider_vertical layout ID.
    return ViewDataBinding.<ItemDividerVerticalBinding>inflateInternal(inflater, R.layout.item_divider_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result carries no parent layout params and is not
    // attached.
    return ViewDataBinding.<ItemDividerVerticalBinding>inflateInternal(inflater, R.layout.item_divider_vertical, null, false, component);
  }

  @NonNull
  public static ItemDividerVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_divider_vertical.
    return (ItemDividerVerticalBinding)bind(component, view, R.layout.item_divider_vertical);
  }
}
