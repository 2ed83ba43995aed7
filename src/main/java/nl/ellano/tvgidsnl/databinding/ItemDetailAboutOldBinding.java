/*
 * Creates bindings for the item_detail_about_old layout, which exposes no view field and no
 * variable. A caller gets little beyond the root view and the rebind lifecycle of ViewDataBinding.
 * The overloads without a component pass the default component to the deprecated ones, which
 * inflate the fixed layout through the runtime.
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
 * Binding for item_detail_about_old; it binds nothing.
 */
public abstract class ItemDetailAboutOldBinding extends ViewDataBinding {

  /**
   * Takes no child views, only the root and the count of observed fields. The subclass passes zero
   * for that count.
   */
  protected ItemDetailAboutOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailAboutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAboutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAboutOldBinding>inflateInternal(inflater, R.layout.item_detail_about_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailAboutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAboutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAboutOldBinding>inflateInternal(inflater, R.layout.item_detail_about_old, null, false, component);
  }

  public static ItemDetailAboutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The runtime looks up the binding by layout id. The view must come from item_detail_about_old
   * for the cast to hold.
   */
  @Deprecated
  public static ItemDetailAboutOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailAboutOldBinding)bind(component, view, R.layout.item_detail_about_old);
  }
}
