/*
 * Declares typed handles for the five views of the item_list_collection layout and the static
 * factories for that binding. The inflate overloads without a component pass the default component
 * on to deprecated ones, and those call inflateInternal with R.layout.item_list_collection. The
 * bind overloads wrap a view that already holds that layout. The subclass constructor passes the
 * views in, and they are kept in final fields.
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
 * Binding for item_list_collection: a list block of a collection with a button to the list.
 */
public abstract class ItemListCollectionBinding extends ViewDataBinding {

  /**
   * This is typed as a plain View, so callers get only View methods, such as setting a click
   * listener or visibility, without casting.
   */
  @NonNull
  public final View buttonList;

  @NonNull
  public final TextView buttonListNumber;

  @NonNull
  public final TextView description;

  /**
   * This is a RecyclerView, so it needs an adapter and a layout manager from outside before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same order as the subclass's slots 1 to 5. Three of them are
   * TextViews, so a swap would compile without error.
   */
  protected ItemListCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View buttonList, TextView buttonListNumber, TextView description, RecyclerView itemList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonList = buttonList;
    this.buttonListNumber = buttonListNumber;
    this.description = description;
    this.itemList = itemList;
    this.title = title;
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which lets this overload forward to the one that does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view becomes a child of root.
    return ViewDataBinding.<ItemListCollectionBinding>inflateInternal(inflater, R.layout.item_list_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is left unattached.
    return ViewDataBinding.<ItemListCollectionBinding>inflateInternal(inflater, R.layout.item_list_collection, null, false, component);
  }

  public static ItemListCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_collection.
    return (ItemListCollectionBinding)bind(component, view, R.layout.item_list_collection);
  }
}
