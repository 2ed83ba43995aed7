/*
 * Gives typed access to the nine views of the layout_stored_item layout. These are two ImageViews,
 * two LinearLayout containers and five TextViews, split into a timedescription group and a
 * timetitle group. Instances come from inflating the layout or from binding to an existing view.
 * Each overload funnels into the library inflateInternal or bind call with
 * R.layout.layout_stored_item. Every field is final and non-null once constructed, so calling code
 * can fill and show or hide the views directly.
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
 * Binding for layout_stored_item: a saved program or article with its logo, title, time and
 * description, and the bookmark button that opens the save options.
 */
public abstract class LayoutStoredItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView action;

  @NonNull
  public final android.widget.ImageView logo;

  /**
   * Both containers are plain views here; which one shows is left to calling code.
   */
  @NonNull
  public final android.widget.LinearLayout timeDescriptionContainer;

  @NonNull
  public final android.widget.LinearLayout timeTitleContainer;

  @NonNull
  public final android.widget.TextView timedescriptionDescription;

  @NonNull
  public final android.widget.TextView timedescriptionTime;

  @NonNull
  public final android.widget.TextView timedescriptionTitle;

  @NonNull
  public final android.widget.TextView timetitleTime;

  @NonNull
  public final android.widget.TextView timetitleTitle;

  /**
   * The parameters follow field-name order (action, logo, the two containers, then the
   * timedescription and timetitle texts), which differs from the subclass's slot order. Several
   * arguments share a type, so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  protected LayoutStoredItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView action, android.widget.ImageView logo, android.widget.LinearLayout timeDescriptionContainer, android.widget.LinearLayout timeTitleContainer, android.widget.TextView timedescriptionDescription, android.widget.TextView timedescriptionTime, android.widget.TextView timedescriptionTitle, android.widget.TextView timetitleTime, android.widget.TextView timetitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.logo = logo;
    this.timeDescriptionContainer = timeDescriptionContainer;
    this.timeTitleContainer = timeTitleContainer;
    this.timedescriptionDescription = timedescriptionDescription;
    this.timedescriptionTime = timedescriptionTime;
    this.timedescriptionTitle = timedescriptionTitle;
    this.timetitleTime = timetitleTime;
    this.timetitleTitle = timetitleTitle;
  }

  @NonNull
  public static LayoutStoredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the inflated item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.layout_stored_item and returns the binding it creates for that
    // id.
    return ViewDataBinding.<LayoutStoredItemBinding>inflateInternal(inflater, R.layout.layout_stored_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the item detached, which suits containers that attach views
    // themselves.
    return ViewDataBinding.<LayoutStoredItemBinding>inflateInternal(inflater, R.layout.layout_stored_item, null, false, component);
  }

  public static LayoutStoredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated layout_stored_item.
    return (LayoutStoredItemBinding)bind(component, view, R.layout.layout_stored_item);
  }
}
