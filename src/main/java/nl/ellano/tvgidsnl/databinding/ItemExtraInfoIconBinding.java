/*
 * View binding for item_extra_info_icon that looks up five child views under a ConstraintLayout
 * root and holds them as final fields. Unlike the data binding classes here, it calls
 * LayoutInflater and ViewBindings directly. inflate builds the view tree, then bind resolves each
 * child by ID and fails at once if one is absent. It keeps no dirty-flag or rebind state and is
 * only a holder of view references.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.ellano.tvgidsnl.R;

public final class ItemExtraInfoIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCornerView;

  @NonNull
  public final ImageView extraInfoIcon;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final CardView repeatIconRound1000dp;

  @NonNull
  public final ImageView repeatIconRoundImage1000dp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemExtraInfoIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCornerView, @NonNull ImageView extraInfoIcon,
      @NonNull TextView iconText, @NonNull CardView repeatIconRound1000dp,
      @NonNull ImageView repeatIconRoundImage1000dp) {
    this.rootView = rootView;
    this.cardCornerView = cardCornerView;
    this.extraInfoIcon = extraInfoIcon;
    this.iconText = iconText;
    this.repeatIconRound1000dp = repeatIconRound1000dp;
    this.repeatIconRoundImage1000dp = repeatIconRoundImage1000dp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraInfoIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraInfoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself. parent therefore only
    // supplies layout params, and the method returns the inflated root rather than parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_extra_info_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraInfoIconBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the first view
    // that was missing. Checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.card_corner_view;
      CardView cardCornerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCornerView == null) {
        break missingId;
      }

      id = R.id.extra_info_icon;
      ImageView extraInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoIcon == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.repeat_icon_round_1000dp;
      CardView repeatIconRound1000dp = ViewBindings.findChildViewById(rootView, id);
      if (repeatIconRound1000dp == null) {
        break missingId;
      }

      id = R.id.repeat_icon_round_image_1000dp;
      ImageView repeatIconRoundImage1000dp = ViewBindings.findChildViewById(rootView, id);
      if (repeatIconRoundImage1000dp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemExtraInfoIconBinding((ConstraintLayout) rootView, cardCornerView, extraInfoIcon,
          iconText, repeatIconRound1000dp, repeatIconRoundImage1000dp);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, the message ends in id/icon_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
