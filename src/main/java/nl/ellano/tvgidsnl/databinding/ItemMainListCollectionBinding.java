/*
 * Typed holder for the collection list layout, built on ViewDataBinding and exposing its
 * RecyclerView and title. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * item_main_list_collection layout id, and the overloads without a component pass
 * DataBindingUtil's default one. ItemMainListCollectionBindingImpl fills the fields through the
 * protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_main_list_collection: a titled list of programs in a collection.
 */
public abstract class ItemMainListCollectionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields; ItemMainListCollectionBindingImpl passes 0.
   */
  protected ItemMainListCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.title = title;
  }

  @NonNull
  public static ItemMainListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainListCollectionBinding>inflateInternal(inflater, R.layout.item_main_list_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemMainListCollectionBinding>inflateInternal(inflater, R.layout.item_main_list_collection, null, false, component);
  }

  public static ItemMainListCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainListCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, which is why the cast
    // to this type holds.
    return (ItemMainListCollectionBinding)bind(component, view, R.layout.item_main_list_collection);
  }
}
