/*
 * Gives typed access to the sixteen views of the tip row layout. The binding is created either by
 * inflating R.layout.layout_tip_list_item or by wrapping a view tree already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper, and the overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass supplies the
 * views from its mapped array, so this type holds only the references and the factories.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for layout_tip_list_item: one tip row (small or large image, channel logo, times,
 * rating, genre and the save action).
 */
public abstract class LayoutTipListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final ImageView actionImg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View atIconWrap;

  @NonNull
  public final TextView atText;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final FrameLayout imageLargeWrapper;

  @NonNull
  public final ImageView imageSmall;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final ImageView ratingBar;

  @NonNull
  public final ImageView ratingBarBg;

  @NonNull
  public final TextView relativeTimeText;

  @NonNull
  public final TextView timeEndText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes each view in field order and a local field count of 0, since no observable
   * is tracked. The fields are final, so a binding points at the same views for its whole life.
   */
  protected LayoutTipListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBtn, ImageView actionImg, View atIconWrap, TextView atText, ImageView channelLogo, TextView genreText, ImageView imageLarge, FrameLayout imageLargeWrapper, ImageView imageSmall, FrameLayout imageWrapper, ImageView ratingBar, ImageView ratingBarBg, TextView relativeTimeText, TextView timeEndText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionImg = actionImg;
    this.atIconWrap = atIconWrap;
    this.atText = atText;
    this.channelLogo = channelLogo;
    this.genreText = genreText;
    this.imageLarge = imageLarge;
    this.imageLargeWrapper = imageLargeWrapper;
    this.imageSmall = imageSmall;
    this.imageWrapper = imageWrapper;
    this.ratingBar = ratingBar;
    this.ratingBarBg = ratingBarBg;
    this.relativeTimeText = relativeTimeText;
    this.timeEndText = timeEndText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters and the caller adds the row itself.
   */
  @NonNull
  public static LayoutTipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed for this
    // layout.
    return ViewDataBinding.<LayoutTipListItemBinding>inflateInternal(inflater, R.layout.layout_tip_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be applied against.
   * The caller must give layout parameters when adding the view.
   */
  @NonNull
  public static LayoutTipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTipListItemBinding>inflateInternal(inflater, R.layout.layout_tip_list_item, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout. The layout id tells the lookup which binding
   * to produce for it.
   */
  public static LayoutTipListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the generic lookup returns.
    return (LayoutTipListItemBinding)bind(component, view, R.layout.layout_tip_list_item);
  }
}
