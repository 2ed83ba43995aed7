/*
 * Abstract data binding class for item_genre_selection that exposes the LinearLayout with ID
 * genre_container. All inflate and bind overloads lead to ViewDataBinding's inflateInternal or
 * bind for this layout. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

public abstract class ItemGenreSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout genreContainer;

  /**
   * The single field is assigned here from the view the subclass found. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ItemGenreSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout genreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreContainer = genreContainer;
  }

  @NonNull
  public static ItemGenreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<ItemGenreSelectionBinding>inflateInternal(inflater, R.layout.item_genre_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and has no parent layout params.
    return ViewDataBinding.<ItemGenreSelectionBinding>inflateInternal(inflater, R.layout.item_genre_selection, null, false, component);
  }

  @NonNull
  public static ItemGenreSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_genre_selection.
    return (ItemGenreSelectionBinding)bind(component, view, R.layout.item_genre_selection);
  }
}
