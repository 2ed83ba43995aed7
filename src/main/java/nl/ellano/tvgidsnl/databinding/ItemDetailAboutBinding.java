/*
 * Declares the views of a program's about block: a text view, two RecyclerViews, a genre container
 * and its text. It creates bindings for the item_detail_about layout through the data-binding
 * runtime. Callers read the public fields to fill the views. No data or listener is held here, so
 * all content is set from outside through these fields.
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
 * Binding for item_detail_about: about text, viewing-guide icons, genre and the metadata rows.
 */
public abstract class ItemDetailAboutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView about;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dynamicAboutList;

  @NonNull
  public final android.widget.LinearLayout genreContainer;

  @NonNull
  public final android.widget.TextView genreText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewIndexList;

  /**
   * Receives views already found by id. The implementing subclass decides which id slot feeds each
   * parameter, so a new view must be added to both this signature and that mapping.
   */
  protected ItemDetailAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView about, androidx.recyclerview.widget.RecyclerView dynamicAboutList, android.widget.LinearLayout genreContainer, android.widget.TextView genreText, androidx.recyclerview.widget.RecyclerView viewIndexList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.dynamicAboutList = dynamicAboutList;
    this.genreContainer = genreContainer;
    this.genreText = genreText;
    this.viewIndexList = viewIndexList;
  }

  /**
   * Delegates to the deprecated overload with the process-wide default component. The layout id is
   * fixed, so the result always wraps item_detail_about.
   */
  @NonNull
  public static ItemDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAboutBinding>inflateInternal(inflater, R.layout.item_detail_about, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAboutBinding>inflateInternal(inflater, R.layout.item_detail_about, null, false, component);
  }

  /**
   * Call this on a view inflated from item_detail_about. The returned type rests on a cast of the
   * runtime's lookup for that layout id.
   */
  public static ItemDetailAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailAboutBinding)bind(component, view, R.layout.item_detail_about);
  }
}
