/*
 * Declares the binding type for the home article card. It exposes five views as public fields,
 * namely a corner view, the description, the icon text, the image and the title, and has no bound
 * variable, so callers set their content directly. The static inflate overloads create the views
 * from R.layout.item_article_home, into a parent or detached, and the bind overloads wrap views
 * already inflated. Overloads without a component argument forward DataBindingUtil's default.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.ellano.tvgidsnl.R;

/**
 * Binding for item_article_home: an article card of the home list.
 */
public abstract class ItemArticleHomeBinding extends ViewDataBinding {

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View cardCornerView;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views it located; the field count goes to ViewDataBinding unchanged.
   */
  protected ItemArticleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardCornerView, TextView episodeDescription, TextView iconText, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCornerView = cardCornerView;
    this.episodeDescription = episodeDescription;
    this.iconText = iconText;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ItemArticleHomeBinding>inflateInternal(inflater, R.layout.item_article_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<ItemArticleHomeBinding>inflateInternal(inflater, R.layout.item_article_home, null, false, component);
  }

  public static ItemArticleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view; view is expected to be the root of this layout.
    return (ItemArticleHomeBinding)bind(component, view, R.layout.item_article_home);
  }
}
