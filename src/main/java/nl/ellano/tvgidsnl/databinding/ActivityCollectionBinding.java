/*
 * Holds typed references to the views of activity_collection, plus two @Bindable variables: a
 * CollectionUiCallback and a CollectionViewModel.CollectionViewData. Their setters are abstract,
 * so a concrete subclass decides how assigning them leads to a rebind, while the getters here just
 * return the stored fields. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() where no component is given and pass
 * R.layout.activity_collection to ViewDataBinding.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.collection.CollectionUiCallback;
import nl.ellano.tvgidsnl.collection.CollectionViewModel;
import nl.ellano.tvgidsnl.helper.WebViewCompat;

public abstract class ActivityCollectionBinding extends ViewDataBinding {

  /**
   * The field is protected so the concrete subclass's setter can assign it. As a Java field it
   * starts null.
   */
  @Bindable
  protected CollectionUiCallback mCallback;

  /**
   * Starts null and is read back unchanged by getViewData.
   */
  @Bindable
  protected CollectionViewModel.CollectionViewData mViewData;

  @NonNull public final WebViewCompat collectionIntro;

  @NonNull public final NestedScrollView contentLayout;

  @NonNull public final RecyclerView contentList;

  @NonNull public final ImageView gradient;

  @NonNull public final ImageView image;

  @NonNull public final LinearLayout introContainer;

  @NonNull public final SpinKitView loading;

  @NonNull public final TextView title;

  /**
   * Stores each view in its final field, so the parameter order must match the slots the subclass
   * passes. gradient and image are both ImageView, so swapping them would still compile but would
   * attach the wrong view.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewCompat collectionIntro, NestedScrollView contentLayout, RecyclerView contentList,
      ImageView gradient, ImageView image, LinearLayout introContainer, SpinKitView loading,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionIntro = collectionIntro;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.gradient = gradient;
    this.image = image;
    this.introContainer = introContainer;
    this.loading = loading;
    this.title = title;
  }

  public abstract void setCallback(@Nullable CollectionUiCallback callback);

  @Nullable
  public CollectionUiCallback getCallback() {
    // Returns whatever was last stored in mCallback, or null if nothing has been stored.
    return mCallback;
  }

  /**
   * Implemented by the concrete subclass, and the argument may be null.
   */
  public abstract void setViewData(@Nullable CollectionViewModel.CollectionViewData viewData);

  @Nullable
  public CollectionViewModel.CollectionViewData getViewData() {
    // Returns the stored view data, or null before any has been set.
    return mViewData;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_collection, handing the Object component through to
    // inflateInternal.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    // Wraps an existing activity_collection hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id, and the result is cast to this type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
