/*
 * Typed holder for the now-and-next channel row, built on ViewDataBinding with ten exposed views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_nustraks layout id, and the ones without a component use DataBindingUtil's default.
 * ItemNustraksBindingImpl supplies the views through the protected constructor.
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
 * Binding for item_nustraks, one channel row of now and next: the logo, the program on at the chosen time with
 * its progress, and the one after it. It has no variables, so any content is set from code.
 */
public abstract class ItemNustraksBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout bg;

  @NonNull
  public final android.widget.FrameLayout channel;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.LinearLayout nowContainer;

  @NonNull
  public final android.widget.TextView programBottomTime;

  @NonNull
  public final android.widget.TextView programBottomTitle;

  @NonNull
  public final android.widget.TextView programTopTime;

  @NonNull
  public final android.widget.TextView programTopTitle;

  /**
   * Nothing in the binding sets its max or progress, so code must set both.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.LinearLayout thenContainer;

  /**
   * Parameters run in alphabetical field order rather than slot order; ItemNustraksBindingImpl
   * maps each one from its own slot.
   */
  protected ItemNustraksBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bg, android.widget.FrameLayout channel, android.widget.ImageView logo, android.widget.LinearLayout nowContainer, android.widget.TextView programBottomTime, android.widget.TextView programBottomTitle, android.widget.TextView programTopTime, android.widget.TextView programTopTitle, android.widget.ProgressBar progress, android.widget.LinearLayout thenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.channel = channel;
    this.logo = logo;
    this.nowContainer = nowContainer;
    this.programBottomTime = programBottomTime;
    this.programBottomTitle = programBottomTitle;
    this.programTopTime = programTopTime;
    this.programTopTitle = programTopTitle;
    this.progress = progress;
    this.thenContainer = thenContainer;
  }

  @NonNull
  public static ItemNustraksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNustraksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout params, whatever attachToRoot says.
    return ViewDataBinding.<ItemNustraksBinding>inflateInternal(inflater, R.layout.item_nustraks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNustraksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNustraksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attach, so the caller adds the row to its container itself.
    return ViewDataBinding.<ItemNustraksBinding>inflateInternal(inflater, R.layout.item_nustraks, null, false, component);
  }

  /**
   * For a row already inflated from item_nustraks.
   */
  public static ItemNustraksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNustraksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast to this type holds.
    return (ItemNustraksBinding)bind(component, view, R.layout.item_nustraks);
  }
}
