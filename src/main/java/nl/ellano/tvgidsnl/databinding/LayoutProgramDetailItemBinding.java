/*
 * Exposes the views of the layout_program_detail_item layout, among them a RecyclerView, a sticky
 * bar and a close button, plus one bindable variable, the interaction listener. Callers obtain an
 * instance through inflate or bind, then hand it a
 * DetailProgramsAdapter.DetailProgramsInteractionListener through setInteractionListener. The
 * concrete subclass stores that listener in mInteractionListener, where the getter reads it back.
 * The subclass also reads it on each click.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter;

public abstract class LayoutProgramDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout stickyBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setter and read at click time. It may be null, in which case clicks
   * do nothing.
   */
  @Bindable
  protected DetailProgramsAdapter.DetailProgramsInteractionListener mInteractionListener;

  /**
   * Parameters are in alphabetical field order, so subclasses must map their view slots into this
   * order, not the layout order.
   */
  protected LayoutProgramDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelLogo, RecyclerView contentList,
      ImageButton imageButton, FrameLayout overlay, FrameLayout rootView,
      ConstraintLayout stickyBar, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogo = channelLogo;
    this.contentList = contentList;
    this.imageButton = imageButton;
    this.overlay = overlay;
    this.rootView = rootView;
    this.stickyBar = stickyBar;
    this.title = title;
    this.view2 = view2;
  }

  /**
   * Implementations store the listener and request a rebind. A null value is allowed and disables
   * the click callbacks.
   */
  public abstract void setInteractionListener(
      @Nullable DetailProgramsAdapter.DetailProgramsInteractionListener interactionListener);

  /**
   * Returns whatever was last set, or null before any call.
   */
  @Nullable
  public DetailProgramsAdapter.DetailProgramsInteractionListener getInteractionListener() {
    return mInteractionListener;
  }

  @NonNull
  public static LayoutProgramDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; prefer this over the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutProgramDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class. With attachToRoot false the caller must add the
    // root to its parent.
    return ViewDataBinding.<LayoutProgramDetailItemBinding>inflateInternal(inflater, R.layout.layout_program_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgramDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutProgramDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutProgramDetailItemBinding>inflateInternal(inflater, R.layout.layout_program_detail_item, null, false, component);
  }

  @NonNull
  public static LayoutProgramDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutProgramDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of a layout_program_detail_item tree, or the cast has no
    // matching binding to return.
    return (LayoutProgramDetailItemBinding)bind(component, view, R.layout.layout_program_detail_item);
  }
}
