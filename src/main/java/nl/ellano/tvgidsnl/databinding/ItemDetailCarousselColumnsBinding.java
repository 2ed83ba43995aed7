/*
 * Exposes the ScalingRecyclerView of item_detail_caroussel_columns as caroussel, and creates
 * bindings for that layout through the data-binding runtime. No expression is bound to the view,
 * so anything shown in it is set by callers through the field. The inflate and bind overloads
 * reduce to the deprecated forms with the default component.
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
 * Binding for item_detail_caroussel_columns: the horizontal, scaling carousel of programs.
 */
public abstract class ItemDetailCarousselColumnsBinding extends ViewDataBinding {

  /**
   * Non-null after construction. The layout must declare this ScalingRecyclerView class at that
   * id, or the cast in the subclass fails.
   */
  @NonNull
  public final nl.ellano.tvgidsnl.views.ScalingRecyclerView caroussel;

  protected ItemDetailCarousselColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.ellano.tvgidsnl.views.ScalingRecyclerView caroussel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caroussel = caroussel;
  }

  @NonNull
  public static ItemDetailCarousselColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed on to the runtime. When it is false, the caller adds the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemDetailCarousselColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCarousselColumnsBinding>inflateInternal(inflater, R.layout.item_detail_caroussel_columns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCarousselColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCarousselColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCarousselColumnsBinding>inflateInternal(inflater, R.layout.item_detail_caroussel_columns, null, false, component);
  }

  public static ItemDetailCarousselColumnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_detail_caroussel_columns inflation for the cast to hold.
   */
  @Deprecated
  public static ItemDetailCarousselColumnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCarousselColumnsBinding)bind(component, view, R.layout.item_detail_caroussel_columns);
  }
}
