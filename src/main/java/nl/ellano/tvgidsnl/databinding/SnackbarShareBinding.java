/*
 * Provides the binding type for the share snackbar layout, which exposes no child views, plus its
 * static factories. inflate creates a tree from R.layout.snackbar_share, attached to a parent or
 * not. bind wraps a tree inflated from that layout. Without an explicit component the default one
 * from DataBindingUtil is used, and every path ends in a ViewDataBinding helper that builds the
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
 * Binding for snackbar_share: a plain "shared" confirmation.
 */
public abstract class SnackbarShareBinding extends ViewDataBinding {

  /**
   * Holds no child references; the content is reached through getRoot().
   */
  protected SnackbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the root detached, with only layout parameters taken from parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarShareBinding>inflateInternal(inflater, R.layout.snackbar_share, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarShareBinding>inflateInternal(inflater, R.layout.snackbar_share, null, false, component);
  }

  public static SnackbarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the generic lookup.
    return (SnackbarShareBinding)bind(component, view, R.layout.snackbar_share);
  }
}
