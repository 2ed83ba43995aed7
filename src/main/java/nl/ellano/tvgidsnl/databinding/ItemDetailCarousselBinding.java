/*
 * Creates bindings for item_detail_caroussel, a layout with no named views and no variables,
 * through the data-binding runtime. The overloads without a component fill in the default one and
 * defer to the deprecated overloads, which name the layout resource. The concrete type returned
 * comes from the runtime's lookup for that layout id.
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
 * Binding for item_detail_caroussel; it binds nothing.
 */
public abstract class ItemDetailCarousselBinding extends ViewDataBinding {

  /**
   * The binding holds no child view. The count of observed fields goes straight to the base class.
   */
  protected ItemDetailCarousselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCarousselBinding>inflateInternal(inflater, R.layout.item_detail_caroussel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemDetailCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCarousselBinding>inflateInternal(inflater, R.layout.item_detail_caroussel, null, false, component);
  }

  public static ItemDetailCarousselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCarousselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCarousselBinding)bind(component, view, R.layout.item_detail_caroussel);
  }
}
