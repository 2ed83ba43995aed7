/*
 * Declares the carousel item binding: three public view fields set once by the constructor, plus
 * static factories that inflate R.layout.item_auto_caroussel or attach to a view built from it.
 * The inflate overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated ones, which call inflateInternal. bind does the same for a view that is
 * already inflated, and the concrete subclass supplies the views and the flag handling.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_auto_caroussel: an auto-scrolling carousel with its page indicator.
 */
public abstract class ItemAutoCarousselBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView caroussel;

  @NonNull
  public final View indicator;

  @NonNull
  public final FrameLayout indicatorContainer;

  protected ItemAutoCarousselBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView caroussel, View indicator, FrameLayout indicatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caroussel = caroussel;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
  }

  @NonNull
  public static ItemAutoCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the deprecated overload below does the actual inflation;
    // with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoCarousselBinding>inflateInternal(inflater, R.layout.item_auto_caroussel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflater builds no layout params for the root
    // from a ViewGroup, so the caller supplies them when adding the view.
    return ViewDataBinding.<ItemAutoCarousselBinding>inflateInternal(inflater, R.layout.item_auto_caroussel, null, false, component);
  }

  public static ItemAutoCarousselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCarousselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoCarousselBinding)bind(component, view, R.layout.item_auto_caroussel);
  }
}
