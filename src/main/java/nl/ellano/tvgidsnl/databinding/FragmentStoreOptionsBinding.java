/*
 * Exposes the ten views of the fragment_store_options layout as final typed fields: a coordinator
 * layout, a linear bottom-sheet container, a heading, and seven text rows for save, add, remove
 * and follow options. The subclass finds these views and passes them in the constructor's
 * parameter order, which is alphabetical by field name. The inflate and bind overloads create the
 * subclass through ViewDataBinding and use the default binding component when none is given.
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
 * Binding for fragment_store_options: the bottom sheet of save and reminder options.
 */
public abstract class FragmentStoreOptionsBinding extends ViewDataBinding {

  /**
   * addReminder and addReminders are separate views, as are removeReminder and removeReminders, so
   * each pair must be handled one view at a time.
   */
  @NonNull
  public final android.widget.TextView addReminder;

  @NonNull
  public final android.widget.TextView addReminders;

  @NonNull
  public final android.widget.LinearLayout bottomSheetContainer;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.TextView followSerie;

  @NonNull
  public final android.widget.TextView optionRemove;

  @NonNull
  public final android.widget.TextView removeReminder;

  @NonNull
  public final android.widget.TextView removeReminders;

  @NonNull
  public final android.widget.TextView saveReminder;

  @NonNull
  public final android.widget.TextView tvBottomSheetHeading;

  protected FragmentStoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addReminder, android.widget.TextView addReminders, android.widget.LinearLayout bottomSheetContainer, androidx.coordinatorlayout.widget.CoordinatorLayout container, android.widget.TextView followSerie, android.widget.TextView optionRemove, android.widget.TextView removeReminder, android.widget.TextView removeReminders, android.widget.TextView saveReminder, android.widget.TextView tvBottomSheetHeading) {
    // Only the component, root and observed-field count go to the base class; the ten views are
    // kept in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReminder = addReminder;
    this.addReminders = addReminders;
    this.bottomSheetContainer = bottomSheetContainer;
    this.container = container;
    this.followSerie = followSerie;
    this.optionRemove = optionRemove;
    this.removeReminder = removeReminder;
    this.removeReminders = removeReminders;
    this.saveReminder = saveReminder;
    this.tvBottomSheetHeading = tvBottomSheetHeading;
  }

  @NonNull
  public static FragmentStoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params, and the caller adds the view.
    return ViewDataBinding.<FragmentStoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_store_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentStoreOptionsBinding>inflateInternal(inflater, R.layout.fragment_store_options, null, false, component);
  }

  public static FragmentStoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_store_options; the layout id selects which
    // binding class is built.
    return (FragmentStoreOptionsBinding)bind(component, view, R.layout.fragment_store_options);
  }
}
