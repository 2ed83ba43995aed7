/*
 * Defines the binding for the reminder snackbar layout, holding its image and two text views so
 * callers can fill them directly. The inflate overloads create the view tree from
 * R.layout.snackbar_reminder, with or without a parent. The bind overloads wrap a tree inflated
 * from that layout earlier. Every path goes through a ViewDataBinding helper and, unless a
 * component is passed, uses the default component.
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
 * Binding for snackbar_reminder: the in-app alert of a program that is about to start.
 */
public abstract class SnackbarReminderBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order is image, subtitle, title, which differs from the slot order in the
   * subclass's id table, so the subclass reorders the slots when calling this.
   */
  protected SnackbarReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView subtitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SnackbarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false keeps it detached, taking only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarReminderBinding>inflateInternal(inflater, R.layout.snackbar_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarReminderBinding>inflateInternal(inflater, R.layout.snackbar_reminder, null, false, component);
  }

  public static SnackbarReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding the lookup returns.
    return (SnackbarReminderBinding)bind(component, view, R.layout.snackbar_reminder);
  }
}
