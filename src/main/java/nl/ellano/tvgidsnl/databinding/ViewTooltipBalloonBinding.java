/*
 * Binds the views of the tooltip balloon layout to typed fields, so callers can reach them without
 * repeated lookups. inflate adds the layout's views directly into the given parent and then calls
 * bind on that same parent, so the parent becomes the root that getRoot returns. bind looks up the
 * eight child views by id in a fixed order. The first one not found aborts the binding with an
 * exception naming that id, so a binding object exists only when every view was found.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.ellano.tvgidsnl.R;

public final class ViewTooltipBalloonBinding implements ViewBinding {
  /**
   * The view the children were searched under; when created through inflate this is the caller's
   * parent, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline tipGuide;

  @NonNull
  public final TextView tooltipBody;

  @NonNull
  public final Button tooltipButton;

  @NonNull
  public final CardView tooltipCard;

  @NonNull
  public final ConstraintLayout tooltipContent;

  @NonNull
  public final AppCompatImageView tooltipTipBottom;

  @NonNull
  public final AppCompatImageView tooltipTipTop;

  @NonNull
  public final AppCompatTextView tooltipTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewTooltipBalloonBinding(@NonNull View rootView, @NonNull Guideline tipGuide,
      @NonNull TextView tooltipBody, @NonNull Button tooltipButton, @NonNull CardView tooltipCard,
      @NonNull ConstraintLayout tooltipContent, @NonNull AppCompatImageView tooltipTipBottom,
      @NonNull AppCompatImageView tooltipTipTop, @NonNull AppCompatTextView tooltipTitle) {
    this.rootView = rootView;
    this.tipGuide = tipGuide;
    this.tooltipBody = tooltipBody;
    this.tooltipButton = tooltipButton;
    this.tooltipCard = tooltipCard;
    this.tooltipContent = tooltipContent;
    this.tooltipTipBottom = tooltipTipBottom;
    this.tooltipTipTop = tooltipTipTop;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are attached to it straight away and the
   * same parent is then searched for the children.
   */
  @NonNull
  public static ViewTooltipBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails here with a clear message
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tooltip_balloon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTooltipBalloonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id set to the missing
    // view's id for the error below.
    missingId: {
      id = R.id.tip_guide;
      Guideline tipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tipGuide == null) {
        break missingId;
      }

      id = R.id.tooltip_body;
      TextView tooltipBody = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBody == null) {
        break missingId;
      }

      id = R.id.tooltip_button;
      Button tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltip_card;
      CardView tooltipCard = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCard == null) {
        break missingId;
      }

      id = R.id.tooltip_content;
      ConstraintLayout tooltipContent = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.tooltip_tip_bottom;
      AppCompatImageView tooltipTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTipBottom == null) {
        break missingId;
      }

      id = R.id.tooltip_tip_top;
      AppCompatImageView tooltipTipTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTipTop == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      AppCompatTextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ViewTooltipBalloonBinding(rootView, tipGuide, tooltipBody, tooltipButton,
          tooltipCard, tooltipContent, tooltipTipBottom, tooltipTipTop, tooltipTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
