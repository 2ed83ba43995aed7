/*
 * Typed holder for a program row in a channel's list, on top of ViewDataBinding, with one bindable
 * boolean, active. The inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with the item_program layout id. ItemProgramBindingImpl supplies the views, including the nested
 * LayoutTipBinding, and implements setActive so that a change shows or hides part of the row.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_program, one program of a channel's list: time, title, rating, tip label, and for the
 * program on now (variable active) its image, progress and description.
 */
public abstract class ItemProgramBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * A custom view from the app's views package; the binding only holds it.
   */
  @NonNull
  public final nl.ellano.tvgidsnl.views.EllaNoRatingView rating;

  @NonNull
  public final android.widget.TextView time;

  /**
   * A nested binding for the included tip layout, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final nl.ellano.tvgidsnl.databinding.LayoutTipBinding tipLayout;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Written by setActive in the subclass; it is false until set, like any Java boolean field.
   */
  @Bindable
  protected boolean mActive;

  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.ImageView image, android.widget.ProgressBar progress, nl.ellano.tvgidsnl.views.EllaNoRatingView rating, android.widget.TextView time, nl.ellano.tvgidsnl.databinding.LayoutTipBinding tipLayout, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.progress = progress;
    this.rating = rating;
    this.time = time;
    this.tipLayout = tipLayout;
    this.title = title;
  }

  /**
   * Implemented in ItemProgramBindingImpl, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setActive(boolean active);

  public boolean getActive() {
    // Returns the last value passed to setActive, or false if none was passed.
    return mActive;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the row itself.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
  }

  public static ItemProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramBinding)bind(component, view, R.layout.item_program);
  }
}
