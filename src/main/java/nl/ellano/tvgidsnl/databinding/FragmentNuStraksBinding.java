/*
 * Binds the fragment_nu_straks layout. It exposes the timeSelection and channelList RecyclerViews,
 * the nowIndicator text, and the left and right indicator images. Static inflate overloads create
 * the tree through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. All five fields are final and are set only by the subclass constructor.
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
 * Binding for fragment_nu_straks: the hour bar with its now button and edge arrows, above the channel rows.
 * It has no variables, so any content is set from code.
 */
public abstract class FragmentNuStraksBinding extends ViewDataBinding {

  /**
   * Final, like the other view fields; the list lives as long as the binding does.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView channelList;

  @NonNull
  public final android.widget.ImageView indicatorLeft;

  @NonNull
  public final android.widget.ImageView indicatorRight;

  @NonNull
  public final android.widget.TextView nowIndicator;

  /**
   * A second RecyclerView, separate from channelList, so each list has its own adapter and scroll
   * state.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeSelection;

  /**
   * The subclass must pass channelList, indicatorLeft, indicatorRight, nowIndicator and
   * timeSelection in that order; the superclass is set up before the fields are stored.
   */
  protected FragmentNuStraksBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView channelList, android.widget.ImageView indicatorLeft, android.widget.ImageView indicatorRight, android.widget.TextView nowIndicator, androidx.recyclerview.widget.RecyclerView timeSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.nowIndicator = nowIndicator;
    this.timeSelection = timeSelection;
  }

  /**
   * Default component; root lends layout parameters, and attachToRoot decides whether the tree is
   * added to it.
   */
  @NonNull
  public static FragmentNuStraksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNuStraksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_nu_straks and returns the binding built for it.
    return ViewDataBinding.<FragmentNuStraksBinding>inflateInternal(inflater, R.layout.fragment_nu_straks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNuStraksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNuStraksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return ViewDataBinding.<FragmentNuStraksBinding>inflateInternal(inflater, R.layout.fragment_nu_straks, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component.
   */
  public static FragmentNuStraksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNuStraksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_nu_straks.
    return (FragmentNuStraksBinding)bind(component, view, R.layout.fragment_nu_straks);
  }
}
