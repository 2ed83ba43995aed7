/*
 * Declares typed handles for the views of the item_html_collection layout and the static ways to
 * get a binding for it. The inflate overloads inflate that layout, and the bind overloads wrap a
 * view that already holds it. The shorter forms pass DataBindingUtil's default component to their
 * deprecated siblings. Those siblings do the work, so every inflate path ends in inflateInternal
 * with R.layout.item_html_collection.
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
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.helper.WebViewCompat;

/**
 * Binding for item_html_collection: a titled html block of a collection.
 */
public abstract class ItemHtmlCollectionBinding extends ViewDataBinding {

  /**
   * This is a WebViewCompat from the app's helper package. It is set once by the subclass
   * constructor from the mapped view array.
   */
  @NonNull
  public final WebViewCompat content;

  @NonNull
  public final TextView title;

  /**
   * The local field count goes on to ViewDataBinding. The subclass passes 0, so no observable
   * field is tracked.
   */
  protected ItemHtmlCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, WebViewCompat content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemHtmlCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which lets callers that have no component of their own skip
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtmlCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHtmlCollectionBinding>inflateInternal(inflater, R.layout.item_html_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHtmlCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtmlCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated unattached, the same as attachToRoot false with no
    // root.
    return ViewDataBinding.<ItemHtmlCollectionBinding>inflateInternal(inflater, R.layout.item_html_collection, null, false, component);
  }

  public static ItemHtmlCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHtmlCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_html_collection.
    return (ItemHtmlCollectionBinding)bind(component, view, R.layout.item_html_collection);
  }
}
