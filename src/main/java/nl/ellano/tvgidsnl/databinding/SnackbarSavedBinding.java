/*
 * Provides the binding type for the saved snackbar layout, which exposes no child views, together
 * with its static factories. inflate builds a new tree from R.layout.snackbar_saved, with or
 * without a parent, and bind wraps a tree inflated from it. Overloads lacking a component pass
 * DataBindingUtil's default one, and each path ends in a ViewDataBinding helper that creates the
 * concrete subclass.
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
 * Binding for snackbar_saved: a plain "saved" confirmation.
 */
public abstract class SnackbarSavedBinding extends ViewDataBinding {

  /**
   * Only the root is held, reached through getRoot().
   */
  protected SnackbarSavedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SnackbarSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is returned detached, so the caller adds it where it is
    // shown.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarSavedBinding>inflateInternal(inflater, R.layout.snackbar_saved, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarSavedBinding>inflateInternal(inflater, R.layout.snackbar_saved, null, false, component);
  }

  public static SnackbarSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarSavedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackbarSavedBinding)bind(component, view, R.layout.snackbar_saved);
  }
}
