/*
 * Declares the binding for the list layout: six views as final fields, plus two bindable
 * properties, a ListUiCallback and a ListViewData. Subclasses implement both setters so that
 * setting a value also schedules a rebind, while the getters return the stored field directly. The
 * inflate and bind overloads create or attach the binding for R.layout.activity_list with the
 * default or a given component.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.list.ListUiCallback;
import nl.ellano.tvgidsnl.list.ListViewData;

public abstract class ActivityListBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * In ActivityListBindingImpl this is written only by setCallback and is read when a button is
   * clicked, not while views are bound.
   */
  @Bindable
  protected ListUiCallback mCallback;

  /**
   * This holds the homeList shown in title, description and image. When it is null, those views
   * receive null values.
   */
  @Bindable
  protected ListViewData mViewData;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentLayout, RecyclerView contentList, TextView description,
      ImageView gradient, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.description = description;
    this.gradient = gradient;
    this.image = image;
    this.title = title;
  }

  /**
   * Abstract so the implementation can set its dirty flag and request a rebind along with storing
   * the value.
   */
  public abstract void setCallback(@Nullable ListUiCallback callback);

  @Nullable
  public ListUiCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewData(@Nullable ListViewData viewData);

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public ListViewData getViewData() {
    return mViewData;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_list layout.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
