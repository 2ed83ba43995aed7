/*
 * Declares the binding type for the ad item layout. It exposes three views as public fields and
 * has no bound variable, so callers fill the views directly. The static inflate overloads create
 * the views from R.layout.item_ad, into a parent or detached, and the bind overloads wrap views
 * already inflated. Overloads without a component argument pass DataBindingUtil's default.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_ad: the ad wrapper, the frame the ad view is added to and the fallback image.
 */
public abstract class ItemAdBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adWrapper;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView fallbackImageview;

  /**
   * Receives the views the subclass located; the field count passes straight to ViewDataBinding.
   */
  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adWrapper, FrameLayout adView, ImageView fallbackImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adWrapper = adWrapper;
    this.adView = adView;
    this.fallbackImageview = fallbackImageview;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are inflated detached.
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, null, false, component);
  }

  public static ItemAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type.
    return (ItemAdBinding)bind(component, view, R.layout.item_ad);
  }
}
