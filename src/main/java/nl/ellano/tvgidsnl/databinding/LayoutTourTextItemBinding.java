/*
 * Wraps the tour text item layout in a binding with direct references to its two text views.
 * Static inflate overloads create a new view tree from R.layout.layout_tour_text_item, and bind
 * attaches to a tree already inflated from it. Both paths go through ViewDataBinding helpers that
 * build the concrete subclass, using DataBindingUtil's default component unless one is passed.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for layout_tour_text_item, exposing title, subtitle.
 * It has no variables, so any content is set from code.
 */
public abstract class LayoutTourTextItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The views arrive in field order, title before subtitle, taken from the subclass's mapped
   * array.
   */
  protected LayoutTourTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static LayoutTourTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTourTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only given layout parameters
    // from it.
    return ViewDataBinding.<LayoutTourTextItemBinding>inflateInternal(inflater, R.layout.layout_tour_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTourTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTourTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<LayoutTourTextItemBinding>inflateInternal(inflater, R.layout.layout_tour_text_item, null, false, component);
  }

  public static LayoutTourTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTourTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTourTextItemBinding)bind(component, view, R.layout.layout_tour_text_item);
  }
}
