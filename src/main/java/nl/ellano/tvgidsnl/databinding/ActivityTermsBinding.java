/*
 * Holds the terms screen's toolbar and fragment container, plus static entry points that inflate
 * or bind activity_terms. Each overload passes to inflateInternal or to a lookup by layout id,
 * using the default component when none is given. There are no variables, so callers configure
 * these views directly.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for activity_terms: a toolbar above R.id.fragment_container, which holds the terms pages.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {

  /**
   * Taken from binding slot 1, found by its id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Taken from binding slot 2, and this binding never changes it after construction.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the views that mapBindings found, and the subclass passes 0 local fields.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root, and the result is still the binding.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_terms layout for this cast to hold.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
