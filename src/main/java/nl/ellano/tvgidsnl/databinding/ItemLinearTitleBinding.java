/*
 * Declares the single headerText handle for the item_linear_title layout and the static factories
 * for that binding. The inflate overloads with no component pass the default one to deprecated
 * overloads, which call inflateInternal with R.layout.item_linear_title. The bind overloads wrap a
 * view that already holds this layout.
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
 * Binding for item_linear_title: the heading above the broadcasts.
 */
public abstract class ItemLinearTitleBinding extends ViewDataBinding {

  /**
   * The only view exposed. It is final and set once by the constructor.
   */
  @NonNull
  public final android.widget.TextView headerText;

  /**
   * A subclass supplies the header TextView, taken from slot 1 of its mapped array.
   */
  protected ItemLinearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static ItemLinearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating, so this overload avoids the deprecated
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemLinearTitleBinding>inflateInternal(inflater, R.layout.item_linear_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinearTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemLinearTitleBinding>inflateInternal(inflater, R.layout.item_linear_title, null, false, component);
  }

  public static ItemLinearTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinearTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when the view comes from item_linear_title.
    return (ItemLinearTitleBinding)bind(component, view, R.layout.item_linear_title);
  }
}
