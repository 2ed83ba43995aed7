/*
 * Gives typed fields for eleven views of item_watch_options_header, plus a bindable
 * LinearHeaderModel held in mViewData. The views range from the channel logo and time texts to the
 * description container, gradient and read-less icon. Callers obtain an instance through the
 * inflate or bind factories. These resolve R.layout.item_watch_options_header via inflateInternal
 * or the parent's bind and cast the result. The model is written by the subclass's setViewData and
 * read back through getViewData.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_watch_options_header: one broadcast with channel, times, labels and a
 * collapsible episode description; viewData is the LinearHeaderModel it shows.
 */
public abstract class ItemWatchOptionsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView channelLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;

  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final android.widget.TextView episodeDescription;

  /**
   * This binding sets no adapter or layout manager on this RecyclerView, so the caller supplies
   * both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView extraInfoIconList;

  @NonNull
  public final android.view.View gradient;

  @NonNull
  public final android.widget.LinearLayout parentContainer;

  @NonNull
  public final android.widget.ImageView readLessIcon;

  @NonNull
  public final android.widget.TextView relativeTime;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView startTime;

  /**
   * Holds the last model passed to setViewData; it is null until then, or when null is passed.
   */
  @Bindable
  protected nl.ellano.tvgidsnl.detail.adapter.model.LinearHeaderModel mViewData;

  /**
   * The eleven views must be passed in field order, which is alphabetical by name. The subclass
   * maps each from its own array index, and those indexes do not follow this order.
   */
  protected ItemWatchOptionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelLogo, androidx.constraintlayout.widget.ConstraintLayout descriptionContainer, android.widget.TextView endTime, android.widget.TextView episodeDescription, androidx.recyclerview.widget.RecyclerView extraInfoIconList, android.view.View gradient, android.widget.LinearLayout parentContainer, android.widget.ImageView readLessIcon, android.widget.TextView relativeTime, android.widget.LinearLayout rootLayout, android.widget.TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogo = channelLogo;
    this.descriptionContainer = descriptionContainer;
    this.endTime = endTime;
    this.episodeDescription = episodeDescription;
    this.extraInfoIconList = extraInfoIconList;
    this.gradient = gradient;
    this.parentContainer = parentContainer;
    this.readLessIcon = readLessIcon;
    this.relativeTime = relativeTime;
    this.rootLayout = rootLayout;
    this.startTime = startTime;
  }

  /**
   * Implemented by the subclass, which stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewData(@Nullable nl.ellano.tvgidsnl.detail.adapter.model.LinearHeaderModel viewData);

  @Nullable
  public nl.ellano.tvgidsnl.detail.adapter.model.LinearHeaderModel getViewData() {
    // Returns the stored field itself, so a change made to the model through any holder is seen by
    // all of them.
    return mViewData;
  }

  @NonNull
  public static ItemWatchOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchOptionsHeaderBinding>inflateInternal(inflater, R.layout.item_watch_options_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and attachToRoot is fixed at false.
    return ViewDataBinding.<ItemWatchOptionsHeaderBinding>inflateInternal(inflater, R.layout.item_watch_options_header, null, false, component);
  }

  public static ItemWatchOptionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchOptionsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWatchOptionsHeaderBinding)bind(component, view, R.layout.item_watch_options_header);
  }
}
