/*
 * Abstract data binding class for item_genre that exposes a RecyclerView, two TextViews and a
 * RelativeLayout as public final fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_genre. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the field values.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;

public abstract class ItemGenreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView programList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Fields are assigned only here, from views the subclass found by ID. The base constructor
   * receives the component, the root and the observed-field count.
   */
  protected ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView programList, TextView subtitle, TextView title, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programList = programList;
    this.subtitle = subtitle;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as passing DataBindingUtil.getDefaultComponent() explicitly to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params, and attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, null, false, component);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_genre for the base bind to produce this type.
    return (ItemGenreBinding)bind(component, view, R.layout.item_genre);
  }
}
