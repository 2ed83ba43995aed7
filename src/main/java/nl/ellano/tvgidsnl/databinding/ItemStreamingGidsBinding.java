/*
 * Binds the item_streaming_gids layout: inflate inflates it, and bind looks up ten views by id
 * below the root, throwing with the missing view's resource name if any lookup fails. The root
 * view is exposed twice, privately through getRoot and publicly as root, and both hold the same
 * ConstraintLayout. Every field is final and set only by the private constructor, so a binding
 * exists only when all ten views were found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.ellano.tvgidsnl.R;

/**
 * The ViewBinding implementation for layout "item_streaming_gids".
 */
public final class ItemStreamingGidsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the passed view to ConstraintLayout without
   * checking, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView metaDataStrip;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private ItemStreamingGidsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView3, @NonNull LinearLayout emptyState,
      @NonNull TextView emptyStateText, @NonNull ImageView image, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout item, @NonNull RecyclerView itemList,
      @NonNull TextView metaDataStrip, @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.emptyState = emptyState;
    this.emptyStateText = emptyStateText;
    this.image = image;
    this.imageView2 = imageView2;
    this.item = item;
    this.itemList = itemList;
    this.metaDataStrip = metaDataStrip;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamingGidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamingGidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout's own root rather
    // than parent, which is the view bind needs. Adding it by hand afterwards gives the same
    // result as attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_streaming_gids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamingGidsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // still holds the id that failed.
    int id;
    // Views are checked in this fixed order and only the first one missing is reported; for
    // example, if both image and title are absent, the message names image.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.meta_data_strip;
      TextView metaDataStrip = ViewBindings.findChildViewById(rootView, id);
      if (metaDataStrip == null) {
        break missingId;
      }

      // Not looked up: the root field is the passed view itself, cast without a null check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStreamingGidsBinding((ConstraintLayout) rootView, cardView, cardView3,
          emptyState, emptyStateText, image, imageView2, item, itemList, metaDataStrip, root, title);
    }
    // Turns the numeric id into a name such as "nl.ellano.tvgidsnl:id/title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
