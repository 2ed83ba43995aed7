/*
 * Holds the title TextView and the RecyclerView of item_detail_viewers_also_watch for code that
 * fills the section. Every factory uses R.layout.item_detail_viewers_also_watch. Inflation goes
 * through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind. The concrete subclass's constructor sets both final fields exactly once.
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
 * Binding for item_detail_viewers_also_watch: heading and list of programs viewers also watch.
 */
public abstract class ItemDetailViewersAlsoWatchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewersAlsoWatchList;

  /**
   * The title comes before the list because the parameters follow alphabetical field order. A
   * subclass's super call must keep that order.
   */
  protected ItemDetailViewersAlsoWatchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView viewersAlsoWatchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.viewersAlsoWatchList = viewersAlsoWatchList;
  }

  @NonNull
  public static ItemDetailViewersAlsoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailViewersAlsoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_detail_viewers_also_watch into root, or only against
    // root when attachToRoot is false, and returns the matching binding.
    return ViewDataBinding.<ItemDetailViewersAlsoWatchBinding>inflateInternal(inflater, R.layout.item_detail_viewers_also_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailViewersAlsoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached and must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailViewersAlsoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailViewersAlsoWatchBinding>inflateInternal(inflater, R.layout.item_detail_viewers_also_watch, null, false, component);
  }

  public static ItemDetailViewersAlsoWatchBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of this layout for the cast in the
    // overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailViewersAlsoWatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailViewersAlsoWatchBinding)bind(component, view, R.layout.item_detail_viewers_also_watch);
  }
}
