/*
 * Declares the binding type for the empty state layout. It has no typed view fields, only a
 * viewData property holding the display item, so outside code reaches no view through a field. The
 * inflate overloads create the views from R.layout.holder_delegate_empty_state, either attached to
 * a parent or detached. The bind overloads wrap views already inflated, and each overload without
 * a component argument forwards DataBindingUtil's default.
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
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.displayitem.EmptyStateDisplayItem;

/**
 * Binding for holder_delegate_empty_state: an icon and a text, bound from viewData.
 */
public abstract class HolderDelegateEmptyStateBinding extends ViewDataBinding {

  /**
   * Null until the subclass setter stores a value; getViewData returns it unchanged.
   */
  @Bindable
  protected EmptyStateDisplayItem mViewData;

  /**
   * Only the field count is passed on; no view references are kept here.
   */
  protected HolderDelegateEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewData(@Nullable EmptyStateDisplayItem viewData);

  @Nullable
  public EmptyStateDisplayItem getViewData() {
    return mViewData;
  }

  @NonNull
  public static HolderDelegateEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderDelegateEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<HolderDelegateEmptyStateBinding>inflateInternal(inflater, R.layout.holder_delegate_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static HolderDelegateEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderDelegateEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the views are inflated detached.
    return ViewDataBinding.<HolderDelegateEmptyStateBinding>inflateInternal(inflater, R.layout.holder_delegate_empty_state, null, false, component);
  }

  public static HolderDelegateEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderDelegateEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view to this type.
    return (HolderDelegateEmptyStateBinding)bind(component, view, R.layout.holder_delegate_empty_state);
  }
}
