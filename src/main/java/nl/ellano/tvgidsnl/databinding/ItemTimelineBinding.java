/*
 * Exposes the TimeLabelView of the item_timeline layout as a typed field and offers inflate and
 * bind entry points that yield this binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_timeline. The overloads without a component
 * argument forward DataBindingUtil's default component, and bind looks up the binding for an
 * already inflated view by the same layout id.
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
 * Binding for item_timeline, one hour label of the hour bar.
 * It has no variables, so any content is set from code.
 */
public abstract class ItemTimelineBinding extends ViewDataBinding {

  /**
   * Filled by the subclass with the view found under id time_label, then never reassigned.
   */
  @NonNull
  public final nl.ellano.tvgidsnl.views.TimeLabelView timeLabel;

  protected ItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.ellano.tvgidsnl.views.TimeLabelView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineBinding>inflateInternal(inflater, R.layout.item_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineBinding>inflateInternal(inflater, R.layout.item_timeline, null, false, component);
  }

  public static ItemTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineBinding)bind(component, view, R.layout.item_timeline);
  }
}
