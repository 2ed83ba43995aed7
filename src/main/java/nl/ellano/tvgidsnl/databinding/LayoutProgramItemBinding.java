/*
 * Exposes every view of the layout_program_item layout as a final field: an action image, a logo,
 * the program container, and three alternative groups of views. Each group has its own container
 * with time, title and rating views. The static inflate and bind methods obtain the concrete class
 * through ViewDataBinding by layout id. All fields are set once in the constructor and never
 * change.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.views.EllaNoRatingView;

public abstract class LayoutProgramItemBinding extends ViewDataBinding {
  /**
   * Set from slot 3 by the concrete class; public and final, so callers use it directly.
   */
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout programContainer;

  /**
   * First of three LinearLayout containers, each matched by time, title and rating fields that
   * share its prefix (timedate, timedescription, timetitle). Only the date set adds a date view,
   * and only the description set adds a description view.
   */
  @NonNull
  public final LinearLayout timeDateContainer;

  @NonNull
  public final LinearLayout timeDescriptionContainer;

  @NonNull
  public final LinearLayout timeTitleContainer;

  @NonNull
  public final TextView timedateDate;

  /**
   * Each of the three rating fields is a separate EllaNoRatingView instance, one per container
   * group.
   */
  @NonNull
  public final EllaNoRatingView timedateRating;

  @NonNull
  public final TextView timedateTime;

  @NonNull
  public final TextView timedateTitle;

  /**
   * The only description view; it belongs to the timedescription group.
   */
  @NonNull
  public final TextView timedescriptionDescription;

  @NonNull
  public final EllaNoRatingView timedescriptionRating;

  @NonNull
  public final TextView timedescriptionTime;

  @NonNull
  public final TextView timedescriptionTitle;

  /**
   * Rating view of the timetitle group, the group with no extra view.
   */
  @NonNull
  public final EllaNoRatingView timetitleRating;

  @NonNull
  public final TextView timetitleTime;

  @NonNull
  public final TextView timetitleTitle;

  /**
   * Seventeen views arrive in alphabetical field order. The subclass must map its id slots into
   * this order, so reordering parameters would silently swap views of the same type.
   */
  protected LayoutProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, ImageView logo, RelativeLayout programContainer,
      LinearLayout timeDateContainer, LinearLayout timeDescriptionContainer,
      LinearLayout timeTitleContainer, TextView timedateDate, EllaNoRatingView timedateRating,
      TextView timedateTime, TextView timedateTitle, TextView timedescriptionDescription,
      EllaNoRatingView timedescriptionRating, TextView timedescriptionTime,
      TextView timedescriptionTitle, EllaNoRatingView timetitleRating, TextView timetitleTime,
      TextView timetitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.logo = logo;
    this.programContainer = programContainer;
    this.timeDateContainer = timeDateContainer;
    this.timeDescriptionContainer = timeDescriptionContainer;
    this.timeTitleContainer = timeTitleContainer;
    this.timedateDate = timedateDate;
    this.timedateRating = timedateRating;
    this.timedateTime = timedateTime;
    this.timedateTitle = timedateTitle;
    this.timedescriptionDescription = timedescriptionDescription;
    this.timedescriptionRating = timedescriptionRating;
    this.timedescriptionTime = timedescriptionTime;
    this.timedescriptionTitle = timedescriptionTitle;
    this.timetitleRating = timetitleRating;
    this.timetitleTime = timetitleTime;
    this.timetitleTitle = timetitleTitle;
  }

  @NonNull
  public static LayoutProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root; root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutProgramItemBinding>inflateInternal(inflater, R.layout.layout_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<LayoutProgramItemBinding>inflateInternal(inflater, R.layout.layout_program_item, null, false, component);
  }

  @NonNull
  public static LayoutProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_program_item tree.
    return (LayoutProgramItemBinding)bind(component, view, R.layout.layout_program_item);
  }
}
