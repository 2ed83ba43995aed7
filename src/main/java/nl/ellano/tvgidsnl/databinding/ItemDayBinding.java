/*
 * Declares the typed title view and the active variable for a day-picker row, and creates bindings
 * for the item_day layout through the data-binding runtime. The overloads without a component pass
 * the default component to the deprecated overloads, which do the work. The runtime returns a
 * subclass that implements setActive and turns the variable into the row's icon.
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
 * Binding for item_day, one day of the day picker: its name and a mark that shows the variable active.
 */
public abstract class ItemDayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView dayTitle;

  /**
   * Backing value for the active variable. It is false until setActive is called, and getActive
   * reads it directly without waiting for a pending rebind.
   */
  @Bindable
  protected boolean mActive;

  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTitle = dayTitle;
  }

  public abstract void setActive(boolean active);

  public boolean getActive() {
    return mActive;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  /**
   * The view must already be inflated from item_day. The cast relies on the runtime returning this
   * layout's binding for it.
   */
  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}
