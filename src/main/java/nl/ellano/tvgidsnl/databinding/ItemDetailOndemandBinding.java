/*
 * Gives typed access to the two views of the item_detail_ondemand layout, a RecyclerView and a
 * TextView, built on the androidx data binding library. Each static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_detail_ondemand. The
 * concrete subclass's constructor then fills the final fields once.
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
 * Binding for item_detail_ondemand: the on-demand offers of a program and the "show more" link.
 */
public abstract class ItemDetailOndemandBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView onDemandList;

  @NonNull
  public final android.widget.TextView showMore;

  /**
   * Only stores views the subclass has already found; _localFieldCount goes to the base class, and
   * the subclass in this document passes 0 because it observes no fields.
   */
  protected ItemDetailOndemandBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView onDemandList, android.widget.TextView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onDemandList = onDemandList;
    this.showMore = showMore;
  }

  @NonNull
  public static ItemDetailOndemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOndemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailOndemandBinding>inflateInternal(inflater, R.layout.item_detail_ondemand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailOndemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until some container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOndemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailOndemandBinding>inflateInternal(inflater, R.layout.item_detail_ondemand, null, false, component);
  }

  public static ItemDetailOndemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailOndemandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_detail_ondemand layout. The
    // component may be null.
    return (ItemDetailOndemandBinding)bind(component, view, R.layout.item_detail_ondemand);
  }
}
