/*
 * Declares typed handles for the eight views of the item_linear_home layout and the static
 * factories for that binding. Calls to inflate resolve to inflateInternal with
 * R.layout.item_linear_home, either directly or through the default-component overloads. Calls to
 * bind wrap a view that already holds that layout. The view fields are final and filled by the
 * subclass constructor from its mapped view array, in the order of the constructor's parameters.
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
import androidx.recyclerview.widget.RecyclerView;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_linear_home: a TV tip card (image, channel logo, time, genre, label icons).
 */
public abstract class ItemLinearHomeBinding extends ViewDataBinding {

  /**
   * Every view field is final and set only in the constructor, so it cannot be reassigned later.
   */
  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView episodeDescription;

  /**
   * This is a RecyclerView, so it shows rows only once the calling code gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView extraInfoIconList;

  @NonNull
  public final TextView genre;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView relative;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the subclass's casts, from channelLogo first to title last. Two
   * ImageViews and five TextViews share types, so swapping two of them would still compile.
   */
  protected ItemLinearHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView channelLogo, TextView episodeDescription, RecyclerView extraInfoIconList, TextView genre, ImageView image, TextView relative, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogo = channelLogo;
    this.episodeDescription = episodeDescription;
    this.extraInfoIconList = extraInfoIconList;
    this.genre = genre;
    this.image = image;
    this.relative = relative;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemLinearHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so the overload that takes a component does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root as a child.
    return ViewDataBinding.<ItemLinearHomeBinding>inflateInternal(inflater, R.layout.item_linear_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinearHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemLinearHomeBinding>inflateInternal(inflater, R.layout.item_linear_home, null, false, component);
  }

  public static ItemLinearHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinearHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from item_linear_home.
    return (ItemLinearHomeBinding)bind(component, view, R.layout.item_linear_home);
  }
}
