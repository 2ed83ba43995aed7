/*
 * Declares typed, final handles to the guide tab's seven views and the static entry points that
 * create them. Every inflate overload ends in inflateInternal with R.layout.fragment_gids. Each
 * bind overload passes an existing view to the library's bind with the same layout id. The
 * overloads without a component argument use DataBindingUtil's default component. The fields are
 * set once, in the constructor that a subclass calls after it has mapped the views.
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
 * Binding for fragment_gids, the guide tab: toolbar with the day label, the tabs now and next / channels, the
 * content that hosts either screen, a loader and the prime-time button. It has no variables.
 */
public abstract class FragmentGidsBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView dayLabel;

  @NonNull
  public final android.widget.FrameLayout gidsContent;

  @NonNull
  public final com.google.android.material.tabs.TabLayout gidsTabs;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final android.widget.TextView primetime;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores each view exactly as given. The subclass must keep this parameter order, because
   * dayLabel and primetime are both TextViews and the compiler cannot catch a swap.
   */
  protected FragmentGidsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.TextView dayLabel, android.widget.FrameLayout gidsContent, com.google.android.material.tabs.TabLayout gidsTabs, android.widget.ProgressBar loading, android.widget.TextView primetime, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.dayLabel = dayLabel;
    this.gidsContent = gidsContent;
    this.gidsTabs = gidsTabs;
    this.loading = loading;
    this.primetime = primetime;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gids under root, attaching it only when attachToRoot is true, and returns
    // the binding the library builds for that layout.
    return ViewDataBinding.<FragmentGidsBinding>inflateInternal(inflater, R.layout.fragment_gids, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root with no parent, so no container supplies its layout
    // params.
    return ViewDataBinding.<FragmentGidsBinding>inflateInternal(inflater, R.layout.fragment_gids, null, false, component);
  }

  public static FragmentGidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGidsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast assumes that
    // binding is of this type.
    return (FragmentGidsBinding)bind(component, view, R.layout.fragment_gids);
  }
}
