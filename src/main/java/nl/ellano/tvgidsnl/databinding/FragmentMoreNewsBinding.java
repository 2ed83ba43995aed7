/*
 * Binds the fragment_more_news layout: a SpinKitView loading spinner, the newsList RecyclerView
 * and a noContent text view. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The overloads
 * that have no component parameter delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the three views once,
 * and the fields are final.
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
import com.github.ybq.android.spinkit.SpinKitView;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for fragment_more_news: the news list, its spinner and the empty text.
 */
public abstract class FragmentMoreNewsBinding extends ViewDataBinding {

  /**
   * The spinner view from the SpinKit library, kept so callers can show or hide it around a load.
   */
  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextView noContent;

  /**
   * The subclass must pass loading, newsList and noContent in this order; the superclass is set up
   * before the fields are assigned.
   */
  protected FragmentMoreNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinKitView loading, RecyclerView newsList, TextView noContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.newsList = newsList;
    this.noContent = noContent;
  }

  /**
   * Default component; root, when not null, provides layout parameters, and attachToRoot controls
   * whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree for fragment_more_news and returns the binding made for that
    // layout.
    return ViewDataBinding.<FragmentMoreNewsBinding>inflateInternal(inflater, R.layout.fragment_more_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentMoreNewsBinding>inflateInternal(inflater, R.layout.fragment_more_news, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component.
   */
  public static FragmentMoreNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from fragment_more_news.
    return (FragmentMoreNewsBinding)bind(component, view, R.layout.fragment_more_news);
  }
}
