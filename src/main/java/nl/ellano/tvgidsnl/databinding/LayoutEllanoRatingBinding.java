/*
 * Gives typed access to the two ImageViews of the layout_ellano_rating layout, the star bar and
 * its background. It builds instances either by inflating that layout or by attaching to a view
 * that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_ellano_rating, and both bind overloads end in the library bind call with that
 * same id. So the object returned is whatever binding the data binding library creates for that
 * layout id.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for layout_ellano_rating: the star bar of EllaNoRatingView over its background.
 */
public abstract class LayoutEllanoRatingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ratingBar;

  @NonNull
  public final ImageView ratingBarBg;

  /**
   * The views arrive already looked up, in the order ratingBar then ratingBarBg, and are kept as
   * final fields so callers never need findViewById.
   */
  protected LayoutEllanoRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ratingBar, ImageView ratingBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingBarBg = ratingBarBg;
  }

  @NonNull
  public static LayoutEllanoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom DataBindingComponent can use this
    // short form; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllanoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEllanoRatingBinding>inflateInternal(inflater, R.layout.layout_ellano_rating, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEllanoRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllanoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, so it gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutEllanoRatingBinding>inflateInternal(inflater, R.layout.layout_ellano_rating, null, false, component);
  }

  public static LayoutEllanoRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEllanoRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_ellano_rating, because the
    // library resolves the binding by that layout id.
    return (LayoutEllanoRatingBinding)bind(component, view, R.layout.layout_ellano_rating);
  }
}
