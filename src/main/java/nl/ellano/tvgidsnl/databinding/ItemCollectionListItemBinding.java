/*
 * Holds direct references to a list row's image, metadata strip and title, under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up the three children once and fails fast
 * if any is absent. Callers therefore get non-null fields without repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.ellano.tvgidsnl.R;

/**
 * View binding for item_collection_list_item: one row of a list block in a collection.
 */
public final class ItemCollectionListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView metaDataStrip;

  @NonNull
  public final TextView title;

  private ItemCollectionListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView metaDataStrip, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.metaDataStrip = metaDataStrip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the row can take layout params from parent without being added to
   * it; attaching is then done by hand. If attachToParent is true and parent is null, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemCollectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; a missing one fails with the name of its id.
   */
  @NonNull
  public static ItemCollectionListItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the exception names exactly that child. Lookups stop at the
    // first miss, and later children are not checked.
    int id;
    missingId: {

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.meta_data_strip;
      TextView metaDataStrip = ViewBindings.findChildViewById(rootView, id);
      if (metaDataStrip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked. A root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-id error.
      return new ItemCollectionListItemBinding((LinearLayout) rootView, image, metaDataStrip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
