/*
 * Holds typed references to the three views of item_tip_caroussel, a ScalingRecyclerView with a
 * title and a subtitle, and provides the static factories for them. Inflation goes through
 * inflateInternal with R.layout.item_tip_caroussel. Binding an existing tree goes through the
 * parent's bind with the same id. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.views.ScalingRecyclerView;

/**
 * Binding for item_tip_caroussel: a titled horizontal carousel of tips.
 */
public abstract class ItemTipCarousselBinding extends ViewDataBinding {

  @NonNull
  public final ScalingRecyclerView caroussel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the views in the order caroussel, subtitle, title, matching the
   * parameter list. Swapping the two TextViews would still compile and would exchange them.
   */
  protected ItemTipCarousselBinding(Object _bindingComponent, View _root, int _localFieldCount, ScalingRecyclerView caroussel, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caroussel = caroussel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemTipCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipCarousselBinding>inflateInternal(inflater, R.layout.item_tip_caroussel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root is created detached, and its layout_ attributes stay unresolved
    // until it is added to one.
    return ViewDataBinding.<ItemTipCarousselBinding>inflateInternal(inflater, R.layout.item_tip_caroussel, null, false, component);
  }

  public static ItemTipCarousselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipCarousselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTipCarousselBinding)bind(component, view, R.layout.item_tip_caroussel);
  }
}
