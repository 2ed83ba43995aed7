/*
 * Exposes the fourteen views of item_header_image as final fields: TextViews, ImageViews, plain
 * Views and a RecyclerView. Code elsewhere fills these fields directly. Every static factory uses
 * R.layout.item_header_image, inflating through ViewDataBinding.inflateInternal or attaching to an
 * existing view through ViewDataBinding.bind. The concrete subclass's constructor assigns all
 * fourteen fields exactly once, and they never change afterwards.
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

/**
 * Binding for item_header_image, the top of a program page: image, title, metadata, rating,
 * like and share buttons, labels and the collapsible description.
 */
public abstract class ItemHeaderImageBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView extraInfoIconList;

  /**
   * A plain View, not an ImageView, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final android.view.View gradient3;

  @NonNull
  public final android.widget.ImageView heartIcon;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView metaDataFirstWord;

  @NonNull
  public final android.widget.TextView metaDataStrip;

  @NonNull
  public final android.widget.ImageView ratingBar;

  /**
   * Also a plain View, sitting beside the ratingBar ImageView.
   */
  @NonNull
  public final android.view.View ratingBarBg;

  /**
   * readLessIcon and readMoreIcon are separate views, so code toggling the description must handle
   * both.
   */
  @NonNull
  public final android.widget.ImageView readLessIcon;

  @NonNull
  public final android.widget.ImageView readMoreIcon;

  @NonNull
  public final android.widget.ImageView shareIcon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView trailerIcon;

  /**
   * The fourteen views arrive in alphabetical field order, from description to trailerIcon, not in
   * layout order. Any subclass call to super must list them in exactly this sequence or views land
   * in the wrong fields. Each argument is stored as is.
   */
  protected ItemHeaderImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, androidx.recyclerview.widget.RecyclerView extraInfoIconList, android.view.View gradient3, android.widget.ImageView heartIcon, android.widget.ImageView image, android.widget.TextView metaDataFirstWord, android.widget.TextView metaDataStrip, android.widget.ImageView ratingBar, android.view.View ratingBarBg, android.widget.ImageView readLessIcon, android.widget.ImageView readMoreIcon, android.widget.ImageView shareIcon, android.widget.TextView title, android.widget.ImageView trailerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.extraInfoIconList = extraInfoIconList;
    this.gradient3 = gradient3;
    this.heartIcon = heartIcon;
    this.image = image;
    this.metaDataFirstWord = metaDataFirstWord;
    this.metaDataStrip = metaDataStrip;
    this.ratingBar = ratingBar;
    this.ratingBarBg = ratingBarBg;
    this.readLessIcon = readLessIcon;
    this.readMoreIcon = readMoreIcon;
    this.shareIcon = shareIcon;
    this.title = title;
    this.trailerIcon = trailerIcon;
  }

  @NonNull
  public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component. When attachToRoot is false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderImageBinding>inflateInternal(inflater, R.layout.item_header_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the root view's attributes are not applied here.
    return ViewDataBinding.<ItemHeaderImageBinding>inflateInternal(inflater, R.layout.item_header_image, null, false, component);
  }

  public static ItemHeaderImageBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of an item_header_image layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first to the base bind; the cast relies on the layout id matching.
    return (ItemHeaderImageBinding)bind(component, view, R.layout.item_header_image);
  }
}
