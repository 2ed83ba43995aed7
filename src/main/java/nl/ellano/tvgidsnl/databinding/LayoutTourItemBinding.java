/*
 * Provides the binding type for the tour item layout and the static ways to obtain it. A binding
 * comes from inflating R.layout.layout_tour_item, with or without a parent, or from attaching to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * one, and each path ends in a ViewDataBinding helper that the concrete subclass answers.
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
 * Binding for layout_tour_item, which only holds its root view.
 * It has no variables, so any content is set from code.
 */
public abstract class LayoutTourItemBinding extends ViewDataBinding {

  /**
   * Exposes no view fields, so callers reach the content only through getRoot().
   */
  protected LayoutTourItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, parent only provides layout parameters for the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTourItemBinding>inflateInternal(inflater, R.layout.layout_tour_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTourItemBinding>inflateInternal(inflater, R.layout.layout_tour_item, null, false, component);
  }

  public static LayoutTourItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTourItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that the generic lookup returns.
    return (LayoutTourItemBinding)bind(component, view, R.layout.layout_tour_item);
  }
}
