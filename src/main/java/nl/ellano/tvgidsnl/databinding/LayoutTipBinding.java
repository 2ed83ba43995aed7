/*
 * Gives typed access to the single tip TextView of the layout_tip layout. It creates instances by
 * inflating that layout or by binding to an existing view. The short overloads supply the default
 * DataBindingComponent and forward to the forms that call the library with R.layout.layout_tip.
 * Another binding can also hold this one when layout_tip is included inside a larger layout.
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
 * Binding for layout_tip, the tip label shown on a program.
 * It has no variables, so any content is set from code.
 */
public abstract class LayoutTipBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tip;

  /**
   * The tip view is found by the subclass and stored once as a final field.
   */
  protected LayoutTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }

  @NonNull
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTipBinding>inflateInternal(inflater, R.layout.layout_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view.
    return ViewDataBinding.<LayoutTipBinding>inflateInternal(inflater, R.layout.layout_tip, null, false, component);
  }

  public static LayoutTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated layout_tip, or the cast fails.
    return (LayoutTipBinding)bind(component, view, R.layout.layout_tip);
  }
}
