/*
 * Exposes typed handles to the image, its wrapper frame and the title of layout_article_item, and
 * static factories that inflate the layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_article_item, and each
 * bind overload ends in the base bind with that id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The subclass resolves the three views and passes
 * them to the protected constructor.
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
 * Binding for layout_article_item: a "read also" article of the article page.
 */
public abstract class LayoutArticleItemBinding extends ViewDataBinding {

  /**
   * The article picture, set once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * The frame around the image, held separately so callers can change it apart from the picture.
   */
  @NonNull
  public final android.widget.FrameLayout imageWrapper;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives views already found by the subclass, which passes zero as the local field count.
   */
  protected LayoutArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.FrameLayout imageWrapper, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.title = title;
  }

  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return ViewDataBinding.<LayoutArticleItemBinding>inflateInternal(inflater, R.layout.layout_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached view with no parent layout params.
    return ViewDataBinding.<LayoutArticleItemBinding>inflateInternal(inflater, R.layout.layout_article_item, null, false, component);
  }

  public static LayoutArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the framework's binding for this layout id on the view and narrows it to this type.
    return (LayoutArticleItemBinding)bind(component, view, R.layout.layout_article_item);
  }
}
