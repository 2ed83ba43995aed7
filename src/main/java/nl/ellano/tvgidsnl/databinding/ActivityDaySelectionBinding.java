/*
 * Declares the binding for the day-selection layout, exposing its app bar, day list and toolbar as
 * final fields that the constructor sets once. The inflate and bind overloads create or attach a
 * binding for R.layout.activity_day_selection. The forms without a component use DataBindingUtil's
 * default component, and the deprecated forms take one explicitly.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import nl.ellano.tvgidsnl.R;

public abstract class ActivityDaySelectionBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observables a subclass watches;
   * ActivityDaySelectionBindingImpl passes 0.
   */
  protected ActivityDaySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView dayList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.dayList = dayList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding still refers to
    // the views of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaySelectionBinding>inflateInternal(inflater, R.layout.activity_day_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned layout is not attached anywhere and its XML layout params are
    // not applied.
    return ViewDataBinding.<ActivityDaySelectionBinding>inflateInternal(inflater, R.layout.activity_day_selection, null, false, component);
  }

  public static ActivityDaySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_day_selection layout.
    return (ActivityDaySelectionBinding)bind(component, view, R.layout.activity_day_selection);
  }
}
