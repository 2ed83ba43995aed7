/*
 * Gives typed access to the image and title text of the layout_related_item layout. It also
 * creates instances by inflating that layout or by binding to an existing view. The short inflate
 * and bind overloads add the default DataBindingComponent and delegate to their longer forms,
 * which call the library with R.layout.layout_related_item. Callers then fill the two views from
 * their own code.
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
 * Binding for layout_related_item: a related news item (image and title).
 */
public abstract class LayoutRelatedItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass passes the views already found, in the order image then titleText; they are final
   * and never reassigned.
   */
  protected LayoutRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRelatedItemBinding>inflateInternal(inflater, R.layout.layout_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the view detached, so no parent layout params are applied.
    return ViewDataBinding.<LayoutRelatedItemBinding>inflateInternal(inflater, R.layout.layout_related_item, null, false, component);
  }

  public static LayoutRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an inflated layout_related_item; the cast relies on the
    // library matching that layout id.
    return (LayoutRelatedItemBinding)bind(component, view, R.layout.layout_related_item);
  }
}
