/*
 * Holds the channel list, its scroll frame, the thumb view and the program pager of the zender
 * layout as final fields. It offers static factories that inflate R.layout.fragment_zender or bind
 * a view already inflated from it. The convenience overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding. A subclass fills the
 * fields through the protected constructor.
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
 * Binding for fragment_zender: the channel logo strip with the thumb that marks the channels on screen, above the
 * pager of channel program lists. It has no variables, so any content is set from code.
 */
public abstract class FragmentZenderBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView channelList;

  @NonNull
  public final android.widget.FrameLayout channelScroll;

  @NonNull
  public final android.view.View channelThumb;

  /**
   * Typed as the project's ThresholdRecyclerView, so whatever the subclass passes here must be
   * that class or a subclass of it.
   */
  @NonNull
  public final nl.ellano.tvgidsnl.views.ThresholdRecyclerView programPager;

  /**
   * The subclass must pass views in this order: channelList, channelScroll, channelThumb,
   * programPager.
   */
  protected FragmentZenderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView channelList, android.widget.FrameLayout channelScroll, android.view.View channelThumb, nl.ellano.tvgidsnl.views.ThresholdRecyclerView programPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.channelScroll = channelScroll;
    this.channelThumb = channelThumb;
    this.programPager = programPager;
  }

  @NonNull
  public static FragmentZenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_zender through ViewDataBinding, using the given component.
    return ViewDataBinding.<FragmentZenderBinding>inflateInternal(inflater, R.layout.fragment_zender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentZenderBinding>inflateInternal(inflater, R.layout.fragment_zender, null, false, component);
  }

  public static FragmentZenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_zender.
    return (FragmentZenderBinding)bind(component, view, R.layout.fragment_zender);
  }
}
