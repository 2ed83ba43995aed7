/*
 * Gives typed entry points to create or attach a binding for the empty_state_streaming_layout
 * resource. Each inflate and bind overload without a component fills in DataBindingUtil's default
 * component. It then forwards to the overload that takes one, which hands the layout id to
 * ViewDataBinding. The concrete subclass is picked there, so callers only see this abstract type,
 * which exposes no view fields.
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
 * Binding for empty_state_streaming_layout: the watch options' message for a program without
 * streaming options.
 */
public abstract class EmptyStateStreamingLayoutBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected EmptyStateStreamingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyStateStreamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateStreamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<EmptyStateStreamingLayoutBinding>inflateInternal(inflater, R.layout.empty_state_streaming_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateStreamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateStreamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is never attached.
    return ViewDataBinding.<EmptyStateStreamingLayoutBinding>inflateInternal(inflater, R.layout.empty_state_streaming_layout, null, false, component);
  }

  public static EmptyStateStreamingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateStreamingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated empty_state_streaming_layout for the cast to hold,
    // because bind resolves the binding class from this layout id.
    return (EmptyStateStreamingLayoutBinding)bind(component, view, R.layout.empty_state_streaming_layout);
  }
}
