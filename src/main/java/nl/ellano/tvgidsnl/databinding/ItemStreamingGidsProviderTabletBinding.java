/*
 * Binds the item_streaming_gids_provider_tablet layout with the same five ids as
 * ItemStreamingGidsProviderGidsBinding: views found below a FrameLayout root and held in final
 * fields. inflate always passes attach false to the inflater and adds the view itself. bind builds
 * the binding only once every lookup succeeds, and otherwise throws with the first missing id.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The ViewBinding implementation for layout "item_streaming_gids_provider_tablet".
 */
public final class ItemStreamingGidsProviderTabletBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because the cast in bind is unchecked, a root that is not a FrameLayout
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView pagingRecycler;

  private ItemStreamingGidsProviderTabletBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout emptyState,
      @NonNull TextView emptyStateText, @NonNull ImageView imageView2,
      @NonNull RecyclerView pagingRecycler) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyState = emptyState;
    this.emptyStateText = emptyStateText;
    this.imageView2 = imageView2;
    this.pagingRecycler = pagingRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamingGidsProviderTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the result has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamingGidsProviderTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for that parent from the layout's
    // attributes, while false keeps the return value the layout root that bind needs. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_streaming_gids_provider_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamingGidsProviderTabletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the throw below. Since id is set
    // before each lookup, it names the view that was not found, and the views after it are never
    // searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.paging_recycler;
      RecyclerView pagingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagingRecycler == null) {
        break missingId;
      }

      return new ItemStreamingGidsProviderTabletBinding((FrameLayout) rootView, cardView, emptyState,
          emptyStateText, imageView2, pagingRecycler);
    }
    // The message names the missing view by its resource name, for example
    // "nl.ellano.tvgidsnl:id/paging_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
