/*
 * Provides typed access to the six views of item_tip_list: the root LinearLayout, an inner
 * container, the title and subtitle TextViews, the tipContainer LinearLayout and a plain View
 * named top. Static inflate overloads create the tree from R.layout.item_tip_list, and bind
 * attaches to an existing one. The overloads without a component use DataBindingUtil's default.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_tip_list: a header (title, subtitle link) above rows added to tipContainer.
 */
public abstract class ItemTipListBinding extends ViewDataBinding {

  /**
   * Refers to the same view as getRoot(), since the subclass passes slot 0, the root, into this
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View top;

  /**
   * Parameters after _localFieldCount must arrive in field order, rootView first and top last; the
   * subclass casts each from a fixed array slot.
   */
  protected ItemTipListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, LinearLayout container, TextView subtitle, LinearLayout tipContainer, TextView title, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.tipContainer = tipContainer;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static ItemTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipListBinding>inflateInternal(inflater, R.layout.item_tip_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTipListBinding>inflateInternal(inflater, R.layout.item_tip_list, null, false, component);
  }

  public static ItemTipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the parent's layout-id lookup and casts its result; view is expected to be the
    // root of an item_tip_list tree.
    return (ItemTipListBinding)bind(component, view, R.layout.item_tip_list);
  }
}
