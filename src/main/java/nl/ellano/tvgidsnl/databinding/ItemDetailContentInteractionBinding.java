/*
 * Exposes the four controls of a program's interaction bar, three image views and one CheckBox,
 * and creates bindings for item_detail_content_interaction through the data-binding runtime. No
 * click handler or state is bound here. Listeners and the checked state of genre are wired up by
 * callers through these fields.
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
 * Binding for item_detail_content_interaction: like state, save, genre toggle and share.
 */
public abstract class ItemDetailContentInteractionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView like;

  @NonNull
  public final android.widget.ImageView save;

  /**
   * The only CheckBox, so it keeps its own checked state; the other three are plain images.
   */
  @NonNull
  public final android.widget.CheckBox genre;

  @NonNull
  public final android.widget.ImageView share;

  /**
   * Parameter order is like, save, genre, share, matching slots 1 to 4 in the subclass.
   */
  protected ItemDetailContentInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView like, android.widget.ImageView save, android.widget.CheckBox genre, android.widget.ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.save = save;
    this.genre = genre;
    this.share = share;
  }

  @NonNull
  public static ItemDetailContentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed. The component argument is passed to the runtime unchanged, and null is
   * allowed.
   */
  @NonNull
  @Deprecated
  public static ItemDetailContentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailContentInteractionBinding>inflateInternal(inflater, R.layout.item_detail_content_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailContentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailContentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailContentInteractionBinding>inflateInternal(inflater, R.layout.item_detail_content_interaction, null, false, component);
  }

  /**
   * Call this on a view inflated from item_detail_content_interaction. The result comes from a
   * cast of the runtime's lookup.
   */
  public static ItemDetailContentInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailContentInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailContentInteractionBinding)bind(component, view, R.layout.item_detail_content_interaction);
  }
}
