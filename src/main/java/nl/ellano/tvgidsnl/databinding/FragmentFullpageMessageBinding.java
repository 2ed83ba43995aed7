/*
 * Gives typed access to the fragment_fullpage_message views that carry an id: close, image and
 * logo ImageViews, a container LinearLayout, label, title, description, more and trailer texts,
 * and an EllaNoRatingView named rating. Each static inflate and bind method ends in the data
 * binding library, which builds the concrete subclass and sets these final fields once through the
 * protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.views.EllaNoRatingView;

/**
 * Binding for fragment_fullpage_message: the promo card with image, logo, texts and buttons.
 */
public abstract class FragmentFullpageMessageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView more;

  @NonNull
  public final EllaNoRatingView rating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trailer;

  /**
   * Three ImageViews and five TextViews share types, so only the argument order keeps close, image
   * and logo apart, and likewise the text views. A mismatch would compile and swap them.
   */
  protected FragmentFullpageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout container, TextView description, ImageView image, TextView label, ImageView logo, TextView more, EllaNoRatingView rating, TextView title, TextView trailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.description = description;
    this.image = image;
    this.label = label;
    this.logo = logo;
    this.more = more;
    this.rating = rating;
    this.title = title;
    this.trailer = trailer;
  }

  @NonNull
  public static FragmentFullpageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullpageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFullpageMessageBinding>inflateInternal(inflater, R.layout.fragment_fullpage_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullpageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullpageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<FragmentFullpageMessageBinding>inflateInternal(inflater, R.layout.fragment_fullpage_message, null, false, component);
  }

  public static FragmentFullpageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullpageMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (FragmentFullpageMessageBinding)bind(component, view, R.layout.fragment_fullpage_message);
  }
}
