/*
 * Exposes the four views of item_detail_related as final fields: a LinearLayout header, two
 * TextViews and a RecyclerView. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_detail_related. The
 * concrete subclass's constructor then fills the fields once, and they never change afterwards.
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
 * Binding for item_detail_related: the news heading (opening all news) and the related news list.
 */
public abstract class ItemDetailRelatedBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView more;

  @NonNull
  public final android.widget.LinearLayout relatedHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relatedList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters come in alphabetical field order (more, relatedHeader, relatedList, title), not in
   * layout order, so a subclass calling super must pass the views in exactly this order.
   */
  protected ItemDetailRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView more, android.widget.LinearLayout relatedHeader, androidx.recyclerview.widget.RecyclerView relatedList, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.relatedHeader = relatedHeader;
    this.relatedList = relatedList;
    this.title = title;
  }

  @NonNull
  public static ItemDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRelatedBinding>inflateInternal(inflater, R.layout.item_detail_related, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false: the view is created detached, with no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root attributes for layout parameters are not applied here.
    return ViewDataBinding.<ItemDetailRelatedBinding>inflateInternal(inflater, R.layout.item_detail_related, null, false, component);
  }

  public static ItemDetailRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first to the base bind. The cast assumes view is the root of an inflated
    // item_detail_related layout.
    return (ItemDetailRelatedBinding)bind(component, view, R.layout.item_detail_related);
  }
}
