/*
 * Exposes the description, image and title views of the home collection card as public final
 * fields, assigned once in the constructor from views the subclass maps. The static factories
 * produce the binding either by inflating R.layout.item_collection_home through inflateInternal or
 * by binding a view already inflated from it. Overloads without a component insert
 * DataBindingUtil's default component and call the deprecated ones.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_collection_home: a collection card of the home list.
 */
public abstract class ItemCollectionHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected ItemCollectionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView image, TextView title) {
    // The local field count comes from the subclass, which passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root at once; false still uses a non-null root to build
    // the card's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionHomeBinding>inflateInternal(inflater, R.layout.item_collection_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a parentless card, which the caller then attaches and gives layout params.
    return ViewDataBinding.<ItemCollectionHomeBinding>inflateInternal(inflater, R.layout.item_collection_home, null, false, component);
  }

  public static ItemCollectionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionHomeBinding)bind(component, view, R.layout.item_collection_home);
  }
}
