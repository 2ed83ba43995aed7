/*
 * Declares the binding type for the clickable text layout: one TextView field and a viewData
 * property whose setter the concrete subclass implements. The static inflate overloads inflate
 * R.layout.holder_delegate_clickable_text either into a parent or detached. The bind overloads
 * attach to views already inflated from that layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.ClickableTextDisplayItem;

/**
 * Binding for holder_delegate_clickable_text: one tappable text, bound from viewData.text.
 */
public abstract class HolderDelegateClickableTextBinding extends ViewDataBinding {

  /**
   * Written only by the subclass setter; getViewData returns it as last stored, which may be null.
   */
  @Bindable
  protected ClickableTextDisplayItem mViewData;

  @NonNull
  public final TextView text;

  /**
   * text is the view the subclass located in the layout; the field count is passed through
   * unchanged.
   */
  protected HolderDelegateClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setViewData(@Nullable ClickableTextDisplayItem viewData);

  @Nullable
  public ClickableTextDisplayItem getViewData() {
    return mViewData;
  }

  @NonNull
  public static HolderDelegateClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderDelegateClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only take its layout
    // params.
    return ViewDataBinding.<HolderDelegateClickableTextBinding>inflateInternal(inflater, R.layout.holder_delegate_clickable_text, root, attachToRoot, component);
  }

  @NonNull
  public static HolderDelegateClickableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderDelegateClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<HolderDelegateClickableTextBinding>inflateInternal(inflater, R.layout.holder_delegate_clickable_text, null, false, component);
  }

  public static HolderDelegateClickableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderDelegateClickableTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type.
    return (HolderDelegateClickableTextBinding)bind(component, view, R.layout.holder_delegate_clickable_text);
  }
}
