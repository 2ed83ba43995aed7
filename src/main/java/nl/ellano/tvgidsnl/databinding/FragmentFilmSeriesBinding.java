/*
 * Gives typed access to the fragment_film_series views that carry an id: a films label and a
 * series label in a tab row, a day label, a RecyclerView for content and a SpinKitView loading
 * indicator. The static inflate and bind methods all hand the layout id to the data binding
 * library. The library builds the concrete subclass and sends the found views to the protected
 * constructor, where each final field is set once.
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
 * Binding for fragment_film_series: films / series tabs, the day label and the guide list.
 */
public abstract class FragmentFilmSeriesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView films;

  @NonNull
  public final LinearLayout gidsContentTabs;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final TextView series;

  /**
   * Parameters follow the field order. Films, series and dayLabel are all TextViews, so swapping
   * them at the call would pass the compile checks yet wire the wrong views.
   */
  protected FragmentFilmSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentList, TextView dayLabel, TextView films, LinearLayout gidsContentTabs, SpinKitView loading, TextView series) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.dayLabel = dayLabel;
    this.films = films;
    this.gidsContentTabs = gidsContentTabs;
    this.loading = loading;
    this.series = series;
  }

  @NonNull
  public static FragmentFilmSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_film_series and returns the binding created for it.
    // attachToRoot decides whether the view is added to root or root only lends layout parameters.
    return ViewDataBinding.<FragmentFilmSeriesBinding>inflateInternal(inflater, R.layout.fragment_film_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilmSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilmSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is left detached.
    return ViewDataBinding.<FragmentFilmSeriesBinding>inflateInternal(inflater, R.layout.fragment_film_series, null, false, component);
  }

  public static FragmentFilmSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilmSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilmSeriesBinding)bind(component, view, R.layout.fragment_film_series);
  }
}
