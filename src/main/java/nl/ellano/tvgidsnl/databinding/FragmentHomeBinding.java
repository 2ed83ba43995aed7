/*
 * Gives typed, final access to the home screen's eight views, plus inflate and bind factories for
 * fragment_home. The views include a ToolTipView and a plain View held as tooltipDim. The
 * factories differ only in whether a parent and a component are given. All inflating paths reach
 * inflateInternal with R.layout.fragment_home, and the ones without a component pass
 * DataBindingUtil's default component. The fields are fixed once, by the constructor a subclass
 * calls.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.views.ToolTipView;

/**
 * Binding for fragment_home: the tab bar (news, films, series), the pull-to-refresh home list, its
 * spinner and the My Guide tooltip over a dimmed background. No variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final ToolTipView myGuideTooltip;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TextView tabBarMovies;

  @NonNull
  public final TextView tabBarNews;

  @NonNull
  public final TextView tabBarSeries;

  @NonNull
  public final View tooltipDim;

  /**
   * Three tab TextViews share a type, so the argument order alone keeps movies, news and series
   * apart. tooltipDim is typed as View, so any view class is accepted there.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView homeRecycler, SpinKitView loading, ToolTipView myGuideTooltip, SwipeRefreshLayout refreshContainer, TextView tabBarMovies, TextView tabBarNews, TextView tabBarSeries, View tooltipDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecycler = homeRecycler;
    this.loading = loading;
    this.myGuideTooltip = myGuideTooltip;
    this.refreshContainer = refreshContainer;
    this.tabBarMovies = tabBarMovies;
    this.tabBarNews = tabBarNews;
    this.tabBarSeries = tabBarSeries;
    this.tooltipDim = tooltipDim;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_home and builds its binding. attachToRoot decides whether the
    // new root is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root without a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast assumes it is
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
