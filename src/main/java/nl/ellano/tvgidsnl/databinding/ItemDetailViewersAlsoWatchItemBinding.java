/*
 * Abstract data binding class for the item_detail_viewers_also_watch_item layout that exposes
 * eight of its views as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource ID, and those calls build
 * the concrete subclass. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so callers
 * read views directly instead of calling findViewById.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;

public abstract class ItemDetailViewersAlsoWatchItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView labelsList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned only here, from views the subclass has already looked up by ID.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ItemDetailViewersAlsoWatchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, ConstraintLayout constraintLayout, ImageView image,
      ConstraintLayout item, TextView label, RecyclerView labelsList, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.item = item;
    this.label = label;
    this.labelsList = labelsList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemDetailViewersAlsoWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated overload with the default binding component, which is null
    // unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailViewersAlsoWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. A non-null root supplies layout params,
    // and a true attachToRoot also adds the view to it.
    return ViewDataBinding.<ItemDetailViewersAlsoWatchItemBinding>inflateInternal(inflater, R.layout.item_detail_viewers_also_watch_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailViewersAlsoWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailViewersAlsoWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemDetailViewersAlsoWatchItemBinding>inflateInternal(inflater, R.layout.item_detail_viewers_also_watch_item, null, false, component);
  }

  @NonNull
  public static ItemDetailViewersAlsoWatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailViewersAlsoWatchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout ID to choose the binding, so the cast holds only for a view
    // inflated from item_detail_viewers_also_watch_item.
    return (ItemDetailViewersAlsoWatchItemBinding)bind(component, view, R.layout.item_detail_viewers_also_watch_item);
  }
}
