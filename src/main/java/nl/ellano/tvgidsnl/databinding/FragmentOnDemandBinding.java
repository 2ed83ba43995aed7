/*
 * Gives typed access to the six views with ids in the fragment_on_demand layout: a RecyclerView,
 * three TextViews, a LinearLayout and a SpinKitView. Callers get an instance only from the static
 * inflate or bind methods, and each route ends in ViewDataBinding, which builds the concrete
 * subclass and fills these final fields through the protected constructor. The overloads without a
 * component argument add the default binding component and then delegate.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for fragment_on_demand: films / series tabs and the on-demand tips list.
 */
public abstract class FragmentOnDemandBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView films;

  @NonNull
  public final LinearLayout gidsContentTabs;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView series;

  /**
   * Called only by the subclass once it has resolved every view from the layout. The fields are
   * final and non-null, so each view must already exist at this point. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentOnDemandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentList, TextView films, LinearLayout gidsContentTabs, SpinKitView loading, TextView noContent, TextView series) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.films = films;
    this.gidsContentTabs = gidsContentTabs;
    this.loading = loading;
    this.noContent = noContent;
    this.series = series;
  }

  @NonNull
  public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnDemandBinding>inflateInternal(inflater, R.layout.fragment_on_demand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is returned detached, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<FragmentOnDemandBinding>inflateInternal(inflater, R.layout.fragment_on_demand, null, false, component);
  }

  public static FragmentOnDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_on_demand; the layout id lets DataBindingUtil
    // pick this layout's binding for that view.
    return (FragmentOnDemandBinding)bind(component, view, R.layout.fragment_on_demand);
  }
}
