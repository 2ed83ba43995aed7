/*
 * Holds typed references to the six named views of activity_channel_selection and provides static
 * inflate and bind factories. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that pass the layout id to
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import nl.ellano.tvgidsnl.R;

public abstract class ActivityChannelSelectionBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appbar;

  @NonNull public final FrameLayout bottomBar;

  @NonNull public final RecyclerView channelList;

  @NonNull public final SpinKitView loading;

  @NonNull public final TextView selectionToggle;

  @NonNull public final Toolbar toolbar;

  /**
   * Each argument is stored as-is in its final field. The parameter order must match the order in
   * which the subclass passes its bindings slots.
   */
  protected ActivityChannelSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout bottomBar, RecyclerView channelList,
      SpinKitView loading, TextView selectionToggle, Toolbar toolbar) {
    // Passing the field count lets ViewDataBinding know how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.channelList = channelList;
    this.loading = loading;
    this.selectionToggle = selectionToggle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_channel_selection fixes which XML layout is inflated, and the Object
    // component is passed through unchanged.
    return ViewDataBinding.<ActivityChannelSelectionBinding>inflateInternal(inflater, R.layout.activity_channel_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached hierarchy.
    return ViewDataBinding.<ActivityChannelSelectionBinding>inflateInternal(inflater, R.layout.activity_channel_selection, null, false, component);
  }

  public static ActivityChannelSelectionBinding bind(@NonNull View view) {
    // Binds to a hierarchy that already exists instead of inflating one, so view must come from
    // activity_channel_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityChannelSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, and its result is cast to this type.
    return (ActivityChannelSelectionBinding)bind(component, view, R.layout.activity_channel_selection);
  }
}
