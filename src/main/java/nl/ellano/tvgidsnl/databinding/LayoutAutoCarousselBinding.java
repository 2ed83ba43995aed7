/*
 * Exposes typed handles to the views of one layout_auto_caroussel card, including the nested
 * binding of an included layout_tip, plus static factories that inflate the layout or bind an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_auto_caroussel, and each bind overload ends in the base bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * resolves all ten handles, including the inner binding, and passes them to the protected
 * constructor. After that it keeps the inner binding in step with this one.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.LayoutTipBinding;
import nl.ellano.tvgidsnl.views.EllaNoRatingView;

/**
 * Binding for layout_auto_caroussel: one card of the auto carousel.
 */
public abstract class LayoutAutoCarousselBinding extends ViewDataBinding {

  /**
   * An action icon on the card, set once in the constructor.
   */
  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  /**
   * The card's progress bar, resolved like the other views and exposed for callers to set.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * A custom rating view from the app's own views package; it is only referenced here, never
   * configured.
   */
  @NonNull
  public final EllaNoRatingView rating;

  @NonNull
  public final TextView time;

  /**
   * Holds the time texts; exposed separately so the whole group can be changed at once.
   */
  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeWhen;

  @NonNull
  public final TextView title;

  /**
   * A full binding for the included tip layout, not a plain view, so callers reach its views
   * through its own fields.
   */
  @NonNull
  public final LayoutTipBinding tipLayout;

  /**
   * Receives every view already resolved by the subclass, which passes zero as the local field
   * count.
   */
  protected LayoutAutoCarousselBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImg, ImageView image, ImageView logo, ProgressBar progress, EllaNoRatingView rating, TextView time, LinearLayout timeContainer, TextView timeWhen, TextView title, LayoutTipBinding tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImg = actionImg;
    this.image = image;
    this.logo = logo;
    this.progress = progress;
    this.rating = rating;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeWhen = timeWhen;
    this.title = title;
    this.tipLayout = tipLayout;
  }

  @NonNull
  public static LayoutAutoCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the card is added to
    // it.
    return ViewDataBinding.<LayoutAutoCarousselBinding>inflateInternal(inflater, R.layout.layout_auto_caroussel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutoCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached card with no parent layout params.
    return ViewDataBinding.<LayoutAutoCarousselBinding>inflateInternal(inflater, R.layout.layout_auto_caroussel, null, false, component);
  }

  public static LayoutAutoCarousselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoCarousselBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the framework's binding for this layout id on the view and narrows it to this type.
    return (LayoutAutoCarousselBinding)bind(component, view, R.layout.layout_auto_caroussel);
  }
}
