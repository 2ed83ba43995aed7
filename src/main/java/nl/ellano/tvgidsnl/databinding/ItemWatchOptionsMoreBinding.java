/*
 * Exposes typed handles to the three views of item_watch_options_more, and static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_watch_options_more, and each bind
 * overload ends in the base bind with the same layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete object returned is the
 * subclass that resolves the views and hands them to the constructor here.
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
 * Binding for item_watch_options_more: the "all broadcasts / all options" row with its count.
 */
public abstract class ItemWatchOptionsMoreBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view with id all_broadcasts_or_options.
   */
  @NonNull
  public final android.widget.TextView allBroadcastsOrOptions;

  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Takes views the subclass has already found in the inflated tree; the local field count tells
   * the base class how many observable fields to track, and the subclass passes zero.
   */
  protected ItemWatchOptionsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allBroadcastsOrOptions, android.widget.TextView amount, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBroadcastsOrOptions = allBroadcastsOrOptions;
    this.amount = amount;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemWatchOptionsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchOptionsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is left
    // unattached; when it is true, the view is added to root.
    return ViewDataBinding.<ItemWatchOptionsMoreBinding>inflateInternal(inflater, R.layout.item_watch_options_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchOptionsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchOptionsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemWatchOptionsMoreBinding>inflateInternal(inflater, R.layout.item_watch_options_more, null, false, component);
  }

  public static ItemWatchOptionsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchOptionsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the framework for the binding registered for this layout id on the given view, then
    // narrows it to this type.
    return (ItemWatchOptionsMoreBinding)bind(component, view, R.layout.item_watch_options_more);
  }
}
