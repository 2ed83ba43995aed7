/*
 * Holds direct references to the name and price text views and the onDemand and onDemandLogo
 * images of the layout_on_demand_item layout. The static inflate and bind methods obtain an
 * instance through ViewDataBinding, which chooses the concrete class from the layout id. The
 * two-argument and four-argument inflate forms and the two-argument bind form take an explicit
 * component; the others delegate to them with the default component.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

public abstract class LayoutOnDemandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onDemand;

  @NonNull
  public final ImageView onDemandLogo;

  @NonNull
  public final TextView price;

  /**
   * Subclasses pass the four views in this exact order: name, onDemand, onDemandLogo, price.
   * Swapping the two images would compile but wire the wrong views.
   */
  protected LayoutOnDemandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView onDemand, ImageView onDemandLogo, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.onDemand = onDemand;
    this.onDemandLogo = onDemandLogo;
    this.price = price;
  }

  @NonNull
  public static LayoutOnDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it behaves like the component
    // overload when no custom component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutOnDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root immediately; with false root only
    // shapes the layout parameters.
    return ViewDataBinding.<LayoutOnDemandItemBinding>inflateInternal(inflater, R.layout.layout_on_demand_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutOnDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutOnDemandItemBinding>inflateInternal(inflater, R.layout.layout_on_demand_item, null, false, component);
  }

  @NonNull
  public static LayoutOnDemandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutOnDemandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base class picks the class registered for layout_on_demand_item;
    // the view must be the root of that layout.
    return (LayoutOnDemandItemBinding)bind(component, view, R.layout.layout_on_demand_item);
  }
}
