/*
 * Typed entry point for the trigger-account layout. The inflate overloads create the view tree and
 * the bind overloads wrap one that already exists. All of them go through ViewDataBinding with
 * R.layout.activity_trigger_account and return the subclass the library picks for that layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for activity_trigger_account: a title and subtitle above the register, log-in and close
 * buttons.
 */
public abstract class ActivityTriggerAccountBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button register;

  @NonNull
  public final Button login;

  @NonNull
  public final Button close;

  /**
   * Only a subclass calls this, handing in views already found in the inflated tree.
   * _localFieldCount is the number of observed local fields, which the subclass passes as 0.
   */
  protected ActivityTriggerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, Button register, Button login, Button close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.register = register;
    this.login = login;
    this.close = close;
  }

  @NonNull
  public static ActivityTriggerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the new tree is added to root; when
    // false, root only supplies layout params.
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
    // Passes no parent, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityTriggerAccountBinding>inflateInternal(inflater, R.layout.activity_trigger_account, null, false, component);
  }

  public static ActivityTriggerAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTriggerAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the library returns; view must be the root of
    // an inflated activity_trigger_account tree.
    return (ActivityTriggerAccountBinding)bind(component, view, R.layout.activity_trigger_account);
  }
}
