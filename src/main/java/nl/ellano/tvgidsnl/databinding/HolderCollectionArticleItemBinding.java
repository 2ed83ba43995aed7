/*
 * Declares the typed view fields and the viewData property for the collection article item layout,
 * plus the static entry points that produce a binding. The inflate overloads create the views from
 * R.layout.holder_collection_article_item, and the bind overloads attach to views already
 * inflated. The concrete subclass fills the fields through the protected constructor and
 * implements setViewData; getViewData returns whatever was last stored, possibly null.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.collection.CollectionItemModel;

/**
 * Binding for holder_collection_article_item: an article of a collection, bound from viewData
 * (its item's image, category and title).
 */
public abstract class HolderCollectionArticleItemBinding extends ViewDataBinding {

  @Bindable
  protected CollectionItemModel mViewData;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields to watch, which the subclass passes as 0.
   */
  protected HolderCollectionArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.image = image;
    this.title = title;
  }

  public abstract void setViewData(@Nullable CollectionItemModel viewData);

  @Nullable
  public CollectionItemModel getViewData() {
    return mViewData;
  }

  @NonNull
  public static HolderCollectionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderCollectionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the views are not added to it.
    return ViewDataBinding.<HolderCollectionArticleItemBinding>inflateInternal(inflater, R.layout.holder_collection_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCollectionArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderCollectionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are inflated detached and get no parent layout params.
    return ViewDataBinding.<HolderCollectionArticleItemBinding>inflateInternal(inflater, R.layout.holder_collection_article_item, null, false, component);
  }

  public static HolderCollectionArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCollectionArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view; view is expected to be the root of this layout.
    return (HolderCollectionArticleItemBinding)bind(component, view, R.layout.holder_collection_article_item);
  }
}
