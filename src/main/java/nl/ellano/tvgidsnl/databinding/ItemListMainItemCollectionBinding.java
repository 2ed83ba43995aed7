/*
 * Gives typed access to a program row of a collection list: the root LinearLayout and five child
 * views, each found once by id. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child in turn and either builds the instance through the private
 * constructor or throws. Callers that already have an inflated row call bind directly.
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
 * View binding for item_list_main_item_collection: one program row of a collection list.
 */
public final class ItemListMainItemCollectionBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the row's root must
   * be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView metaDataStrip;

  @NonNull
  public final TextView relativeTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  private ItemListMainItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView metaDataStrip, @NonNull TextView relativeTime, @NonNull TextView startTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.metaDataStrip = metaDataStrip;
    this.relativeTime = relativeTime;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMainItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMainItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, and attaching
    // is then left to the flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_main_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; a missing one fails with the name of its id.
   */
  @NonNull
  public static ItemListMainItemCollectionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed; for example, a
    // row lacking meta_data_strip passes the image lookup and reports that second id.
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

      id = R.id.relative_time;
      TextView relativeTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every one of the five lookups found its view.
      return new ItemListMainItemCollectionBinding((LinearLayout) rootView, image, metaDataStrip, relativeTime, startTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
