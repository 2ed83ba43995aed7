/*
 * Describes the watch-options screen: the close button, two tab backgrounds with their labels, the
 * options RecyclerView and two included empty-state bindings. It also holds one bindable variable,
 * the WatchOptionsActivity. The subclass fills the view fields through the protected constructor
 * and implements setViewData, while getViewData returns the stored field. The static inflate and
 * bind overloads route to ViewDataBinding with R.layout.activity_watch_options, and those without
 * a component add DataBindingUtil's default one.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for activity_watch_options: close button, the broadcasts / streaming tabs, the options
 * list and the two empty states; viewData is the activity, which the close button and tabs call.
 */
public abstract class ActivityWatchOptionsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageButton closeButton;

  /**
   * This is the binding of an included layout, not a plain view; its pending bindings run in the
   * same pass as this binding's.
   */
  @NonNull
  public final EmptyStateLinearLayoutBinding emptyLinearStateLayout;

  @NonNull
  public final EmptyStateStreamingLayoutBinding emptyStreamingStateLayout;

  /**
   * The subclass attaches the linear tab's click listener to this background, not to
   * linearTabText.
   */
  @NonNull
  public final android.widget.FrameLayout linearTabBg;

  @NonNull
  public final android.widget.TextView linearTabText;

  /**
   * The streaming tab's click listener goes on this background as well; streamingTabText is only
   * its label.
   */
  @NonNull
  public final android.widget.FrameLayout streamingTabBg;

  @NonNull
  public final android.widget.TextView streamingTabText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView watchOptionsDetailList;

  @Bindable
  protected nl.ellano.tvgidsnl.detail.WatchOptionsActivity mViewData;

  /**
   * The views arrive already cast from the subclass's bindings array; the two empty-state
   * arguments are bindings of included layouts.
   */
  protected ActivityWatchOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, EmptyStateLinearLayoutBinding emptyLinearStateLayout, EmptyStateStreamingLayoutBinding emptyStreamingStateLayout, android.widget.FrameLayout linearTabBg, android.widget.TextView linearTabText, android.widget.FrameLayout streamingTabBg, android.widget.TextView streamingTabText, androidx.recyclerview.widget.RecyclerView watchOptionsDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyLinearStateLayout = emptyLinearStateLayout;
    this.emptyStreamingStateLayout = emptyStreamingStateLayout;
    this.linearTabBg = linearTabBg;
    this.linearTabText = linearTabText;
    this.streamingTabBg = streamingTabBg;
    this.streamingTabText = streamingTabText;
    this.watchOptionsDetailList = watchOptionsDetailList;
  }

  /**
   * The subclass implements this so that storing the activity also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewData(@Nullable nl.ellano.tvgidsnl.detail.WatchOptionsActivity viewData);

  @Nullable
  public nl.ellano.tvgidsnl.detail.WatchOptionsActivity getViewData() {
    return mViewData;
  }

  @NonNull
  public static ActivityWatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchOptionsBinding>inflateInternal(inflater, R.layout.activity_watch_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<ActivityWatchOptionsBinding>inflateInternal(inflater, R.layout.activity_watch_options, null, false, component);
  }

  public static ActivityWatchOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_watch_options tree.
    return (ActivityWatchOptionsBinding)bind(component, view, R.layout.activity_watch_options);
  }
}
