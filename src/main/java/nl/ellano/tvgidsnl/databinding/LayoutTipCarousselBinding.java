/*
 * Gives typed access to the views of one layout_tip_caroussel card: images, logo, progress bar,
 * rating images, time texts, title and trailer icon. It also holds the nested LayoutTipBinding of
 * the included layout_tip. Instances come from inflating that layout or from binding to an
 * existing view, and each overload ends in the library call with R.layout.layout_tip_caroussel.
 * Because the tip is a child binding, its view is reached through tipLayout rather than through a
 * field of this class.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Binding for layout_tip_caroussel: one carousel card (image, logo, label, rating, times, progress).
 */
public abstract class LayoutTipCarousselBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final FrameLayout elevator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  /**
   * Separate fields with the same names as in LayoutEllanoRatingBinding; this card carries its own
   * rating images and does not use that binding.
   */
  @NonNull
  public final ImageView ratingBar;

  @NonNull
  public final ImageView ratingBarBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeWhen;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trailer;

  /**
   * A binding object rather than a view; the tip text is reached as tipLayout.tip.
   */
  @NonNull
  public final LayoutTipBinding tipLayout;

  /**
   * Parameters follow field-name order with tipLayout last, and the subclass must supply them in
   * exactly this order. Many share the ImageView type, so a swapped argument would still compile
   * but attach the wrong view.
   */
  protected LayoutTipCarousselBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImg, FrameLayout elevator, ImageView image, ImageView logo, ProgressBar progress, ImageView ratingBar, ImageView ratingBarBg, TextView time, LinearLayout timeContainer, TextView timeWhen, TextView title, ImageView trailer, LayoutTipBinding tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImg = actionImg;
    this.elevator = elevator;
    this.image = image;
    this.logo = logo;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.ratingBarBg = ratingBarBg;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeWhen = timeWhen;
    this.title = title;
    this.trailer = trailer;
    this.tipLayout = tipLayout;
  }

  @NonNull
  public static LayoutTipCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the card and creates the included tip binding along with it.
    return ViewDataBinding.<LayoutTipCarousselBinding>inflateInternal(inflater, R.layout.layout_tip_caroussel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTipCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return the card detached.
    return ViewDataBinding.<LayoutTipCarousselBinding>inflateInternal(inflater, R.layout.layout_tip_caroussel, null, false, component);
  }

  public static LayoutTipCarousselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipCarousselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated layout_tip_caroussel.
    return (LayoutTipCarousselBinding)bind(component, view, R.layout.layout_tip_caroussel);
  }
}
