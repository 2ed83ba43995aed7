/*
 * Holds typed references to the views of the activity_article_detail layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads give R.layout.activity_article_detail to
 * ViewDataBinding.inflateInternal or to bind. A concrete subclass then fills the final view fields
 * through the protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.helper.WebViewCompat;
import nl.ellano.tvgidsnl.views.EllaNoRatingView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appbar;

  @NonNull public final WebViewCompat article;

  @NonNull public final WebViewCompat articleIntro;

  @NonNull public final RelativeLayout bottomBar;

  @NonNull public final RelativeLayout divider;

  @NonNull public final ImageView image;

  @NonNull public final LinearLayout introContainer;

  @NonNull public final SpinKitView loading;

  @NonNull public final ImageView logo;

  @NonNull public final TextView onDemand;

  @NonNull public final EllaNoRatingView rating;

  @NonNull public final LinearLayout readAlsoContainer;

  @NonNull public final ImageView save;

  @NonNull public final ScrollView scroller;

  @NonNull public final ImageView share;

  @NonNull public final TextView title;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView trailer;

  @NonNull public final LinearLayout watchContainer;

  /**
   * The views arrive already cast, so the parameter order must match the order in which the
   * subclass passes them. Several parameters share a type: image, logo, save and share are all
   * ImageView, and introContainer, readAlsoContainer and watchContainer are all LinearLayout. A
   * swap between them would still compile but would attach the wrong view.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, WebViewCompat article, WebViewCompat articleIntro,
      RelativeLayout bottomBar, RelativeLayout divider, ImageView image, LinearLayout introContainer,
      SpinKitView loading, ImageView logo, TextView onDemand, EllaNoRatingView rating,
      LinearLayout readAlsoContainer, ImageView save, ScrollView scroller, ImageView share,
      TextView title, Toolbar toolbar, TextView trailer, LinearLayout watchContainer) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.article = article;
    this.articleIntro = articleIntro;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.image = image;
    this.introContainer = introContainer;
    this.loading = loading;
    this.logo = logo;
    this.onDemand = onDemand;
    this.rating = rating;
    this.readAlsoContainer = readAlsoContainer;
    this.save = save;
    this.scroller = scroller;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
    this.trailer = trailer;
    this.watchContainer = watchContainer;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. With attachToRoot false, the inflated root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_article_detail, and the component, typed as Object, is handed
    // through unchanged.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated tree has no parent and the caller
    // must attach it.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one, so view should be the root
    // of activity_article_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, and the result is cast here
    // to this type.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
