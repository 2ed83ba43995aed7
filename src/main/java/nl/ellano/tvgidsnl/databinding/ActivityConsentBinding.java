/*
 * Declares the binding for the consent layout, whose only held view is a WebViewCompat. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_consent. The
 * bind overloads attach to a view already inflated from that layout, and the concrete object
 * returned comes from the data binding library.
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
import nl.ellano.tvgidsnl.helper.WebViewCompat;

public abstract class ActivityConsentBinding extends ViewDataBinding {

  @NonNull
  public final WebViewCompat consentWebview;

  protected ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewCompat consentWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentWebview = consentWebview;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the app-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the XML layout params of the root are not applied,
    // and the caller must add the view to a hierarchy itself.
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_consent layout.
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }
}
