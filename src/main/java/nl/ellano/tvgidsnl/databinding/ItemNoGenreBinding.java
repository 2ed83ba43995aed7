/*
 * Typed holder for the item_no_genre layout's title, subtitle and button, built on
 * ViewDataBinding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the item_no_genre layout id, and the ones without a component use DataBindingUtil's
 * default. ItemNoGenreBindingImpl passes the views in through the protected constructor.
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
 * Binding for item_no_genre: the My Guide placeholder with the button that opens the genres.
 */
public abstract class ItemNoGenreBinding extends ViewDataBinding {

  /**
   * The binding sets no click listener on this button, so any action is wired from code.
   */
  @NonNull
  public final android.widget.Button selectGenres;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is the number of observed fields; ItemNoGenreBindingImpl passes 0.
   */
  protected ItemNoGenreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button selectGenres, android.widget.TextView subtitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectGenres = selectGenres;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemNoGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view gets no parent layout params.
    return ViewDataBinding.<ItemNoGenreBinding>inflateInternal(inflater, R.layout.item_no_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoGenreBinding>inflateInternal(inflater, R.layout.item_no_genre, null, false, component);
  }

  public static ItemNoGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ItemNoGenreBinding)bind(component, view, R.layout.item_no_genre);
  }
}
