/*
 * Exposes the six views of the highlights screen as final fields and offers inflate and bind
 * factories for fragment_highlighted. Every inflate path ends in inflateInternal with that layout
 * id, and the bind paths go through the library's bind. The overloads without a component use
 * DataBindingUtil's default component. Fields never change after the constructor a subclass calls.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for fragment_highlighted: TV / on-demand tabs, the day label and the highlights list.
 */
public abstract class FragmentHighlightedBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView onDemand;

  @NonNull
  public final TextView television;

  /**
   * Four of the six views are TextViews, so only the parameter order keeps dayLabel, noContent,
   * onDemand and television from being swapped.
   */
  protected FragmentHighlightedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentList, TextView dayLabel, SpinKitView loading, TextView noContent, TextView onDemand, TextView television) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.dayLabel = dayLabel;
    this.loading = loading;
    this.noContent = noContent;
    this.onDemand = onDemand;
    this.television = television;
  }

  @NonNull
  public static FragmentHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the form callers should prefer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params shape the inflated root even if attachToRoot is
    // false.
    return ViewDataBinding.<FragmentHighlightedBinding>inflateInternal(inflater, R.layout.fragment_highlighted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root comes back with no parent.
    return ViewDataBinding.<FragmentHighlightedBinding>inflateInternal(inflater, R.layout.fragment_highlighted, null, false, component);
  }

  public static FragmentHighlightedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighlightedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the library creates for view, and the cast relies on
    // that choice.
    return (FragmentHighlightedBinding)bind(component, view, R.layout.fragment_highlighted);
  }
}
