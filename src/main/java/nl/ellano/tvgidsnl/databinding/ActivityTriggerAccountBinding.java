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
 * Binding for activity_trigger_account: the "you need an account" prompt with its close button.
 */
public abstract class ActivityTriggerAccountBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageButton close;

  protected ActivityTriggerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static ActivityTriggerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTriggerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTriggerAccountBinding>inflateInternal(inflater, R.layout.activity_trigger_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTriggerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTriggerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTriggerAccountBinding>inflateInternal(inflater, R.layout.activity_trigger_account, null, false, component);
  }

  public static ActivityTriggerAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTriggerAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTriggerAccountBinding)bind(component, view, R.layout.activity_trigger_account);
  }
}
