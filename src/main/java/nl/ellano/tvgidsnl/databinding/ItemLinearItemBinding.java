/*
 * Declares typed handles for the seven views of the item_linear_item layout and the static
 * factories for that binding. The inflate overloads that take no component resolve
 * DataBindingUtil's default one and forward to deprecated overloads, which call inflateInternal
 * with R.layout.item_linear_item. The bind overloads wrap a view already inflated from that
 * layout. The view references are final and are handed in by the subclass constructor.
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
 * Binding for item_linear_item: a further broadcast of the program (channel, times, labels).
 */
public abstract class ItemLinearItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView channelLogo;

  @NonNull
  public final android.widget.TextView endTime;

  /**
   * This is a RecyclerView, so its rows depend on an adapter and a layout manager supplied
   * elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView extraInfoIconList;

  /**
   * parentContainer and rootLayout are both LinearLayouts inside the layout. Neither is the
   * binding's root, which the subclass keeps as a separate FrameLayout.
   */
  @NonNull
  public final android.widget.LinearLayout parentContainer;

  @NonNull
  public final android.widget.TextView relativeTime;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView startTime;

  /**
   * The subclass does not fill these parameters in slot order. For example, the first argument,
   * channelLogo, comes from slot 3. Keep the argument order in line with the subclass's casts.
   */
  protected ItemLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelLogo, android.widget.TextView endTime, androidx.recyclerview.widget.RecyclerView extraInfoIconList, android.widget.LinearLayout parentContainer, android.widget.TextView relativeTime, android.widget.LinearLayout rootLayout, android.widget.TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogo = channelLogo;
    this.endTime = endTime;
    this.extraInfoIconList = extraInfoIconList;
    this.parentContainer = parentContainer;
    this.relativeTime = relativeTime;
    this.rootLayout = rootLayout;
    this.startTime = startTime;
  }

  @NonNull
  public static ItemLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemLinearItemBinding>inflateInternal(inflater, R.layout.item_linear_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemLinearItemBinding>inflateInternal(inflater, R.layout.item_linear_item, null, false, component);
  }

  public static ItemLinearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from item_linear_item.
    return (ItemLinearItemBinding)bind(component, view, R.layout.item_linear_item);
  }
}
