/*
 * Gives the item_streaming_title layout a typed binding with two public fields: the
 * ConstraintLayout and the header TextView. The protected constructor sets these fields once, with
 * views supplied by a subclass. The static inflate and bind methods pass
 * R.layout.item_streaming_title to ViewDataBinding, so DataBindingUtil can create or find that
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_streaming_title: the heading of a streaming, buy or rental section.
 */
public abstract class ItemStreamingTitleBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraint;

  @NonNull
  public final android.widget.TextView headerText;

  /**
   * A subclass must pass the ConstraintLayout first and then the TextView, matching the field
   * order of constraint and headerText.
   */
  protected ItemStreamingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraint, android.widget.TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.headerText = headerText;
  }

  @NonNull
  public static ItemStreamingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the view under root. With false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is what DataBindingUtil uses to construct the matching binding
    // subclass.
    return ViewDataBinding.<ItemStreamingTitleBinding>inflateInternal(inflater, R.layout.item_streaming_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header view comes back detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ItemStreamingTitleBinding>inflateInternal(inflater, R.layout.item_streaming_title, null, false, component);
  }

  public static ItemStreamingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStreamingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil resolving this layout id, so view must be the root of an
    // item_streaming_title layout.
    return (ItemStreamingTitleBinding)bind(component, view, R.layout.item_streaming_title);
  }
}
