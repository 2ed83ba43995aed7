/*
 * Builds home-screen rows that stack programme tips or news articles vertically inside a
 * RecyclerView driven by the AdapterDelegates library. The delegate claims each position whose
 * cell is a TipListModel. It creates a TipListViewHolder with the layout flags given to its own
 * constructor, and on every bind it passes the model and the interaction callback to that holder.
 * The holder clears its container and rebuilds the children on each bind, choosing an item layout
 * from the model's mode. It forwards taps on items, favourite controls and the header subtitle to
 * the callback.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.MultiMetaTag;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.databinding.ItemTipListBinding;
import nl.ellano.tvgidsnl.databinding.LayoutArticleItemBinding;
import nl.ellano.tvgidsnl.databinding.LayoutTipListItemBinding;
import nl.ellano.tvgidsnl.ext.ViewExtKt;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.PageType;
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel;

/**
 * Holds only constructor settings, so one instance serves every tip-list position; all per-row
 * data comes from the model at bind time.
 */
public class TipListDelegate extends AdapterDelegate<List<BaseCellModel>> {
    /**
     * Built from the constructor's context and reused for every holder this delegate creates.
     */
    private LayoutInflater mInflater;
    /**
     * The three layout flags are read only when a holder is created in onCreateViewHolder, never
     * during binding.
     */
    private boolean mCenterContent;
    private boolean mAlternativeBackground;
    private boolean mShowRelativeTime;
    /**
     * Passed into every bind and may be null; each click handler in the holder checks it for null,
     * so rows still render but taps do nothing.
     */
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;

    public TipListDelegate(Context context, boolean centerContent, boolean alternativeBackground, boolean showRelativeTime, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        mInflater = LayoutInflater.from(context);
        mCenterContent = centerContent;
        mAlternativeBackground = alternativeBackground;
        mShowRelativeTime = showRelativeTime;

        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // onBindViewHolder casts the cell to TipListModel, and that cast holds only because this
        // check accepted the position.
        return items.get(position) instanceof TipListModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item itself; the parent is still
        // passed so the root's layout params resolve against it.
        ItemTipListBinding binding = ItemTipListBinding.inflate(mInflater, parent, false);
        // Centring and background are applied here, once per holder, rather than on each bind.
        return new TipListViewHolder(binding, mCenterContent, mAlternativeBackground, mShowRelativeTime);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so even a partial change rebuilds the whole row through bind.
        TipListViewHolder viewHolder = (TipListViewHolder) holder;
        TipListModel model = (TipListModel) items.get(position);
        viewHolder.bind(model, contentInteractionInterface);
    }


    /**
     * Static, so a holder keeps no implicit reference to the enclosing delegate.
     */
    public static class TipListViewHolder extends RecyclerView.ViewHolder {

        ItemTipListBinding binding;
        /**
         * Stored per holder because bind checks it for every tip before working out the tomorrow
         * label.
         */
        private boolean showRelativeTime;

        public TipListViewHolder(ItemTipListBinding tipListBinding, boolean centerContent, boolean alternativeBackground, boolean showRelativeTime) {
            super(tipListBinding.getRoot());
            binding = tipListBinding;
            this.showRelativeTime = showRelativeTime;

            // if centered, get the width of the container from the resources and set it to the container
            if (centerContent) {
                // getDimension returns pixels as a float, and the cast truncates it, so 600.7
                // becomes 600.
                int maxWith = (int) binding.getRoot().getResources().getDimension(R.dimen.center_content_width_dp);
                // A value of zero or less leaves the container at the width its layout gives it.
                if (maxWith > 0) {
                    binding.container.getLayoutParams().width = maxWith;
                }
            }

            if (alternativeBackground) {
                // Applied only here, so a holder created without the flag keeps its layout
                // background for its whole life.
                binding.rootView.setBackgroundColor(ColorUtil.resolveColor(R.attr.colorDetailBackground));
            }
        }

        /**
         * Returns a label only when the programme starts one or two days after DataManager's
         * "now", comparing calendar days, also across a year change. A difference of 1 gives the "tomorrow" string and 2
         * gives "day after tomorrow". Any other difference, including 0 (today), negative or 3+,
         * returns null, and callers then keep the relative label hidden.
         */
        private String getDateTimeString(Context context, Calendar programStart) {
            DataManager dataManager = DataManager.getInstance();
            Calendar now = dataManager.getNow();

            // Within one year the day-of-year difference is enough: start day 45 against now day
            // 43 gives 2.
            int cmp = programStart.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
            // When the start falls in the next calendar year, the length of now's year (365 or
            // 366) is added. For example, now is day 366 of a leap year and the start is day 1 of
            // the next: 1 - 366 + 366 = 1, giving "tomorrow".
            if (programStart.get(Calendar.YEAR) == now.get(Calendar.YEAR) + 1) {
                cmp += now.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            if (cmp == 1) {
                return context.getString(R.string.home_carousel_tomorrow);
            } else if (cmp == 2) {
                return context.getString(R.string.home_carousel_dayaftertomorrow);
            } else {
                return null;
            }
        }

        /**
         * Rebuilds the row from scratch on each call, because a recycled holder still carries the
         * previous row's children and subtitle listener.
         */
        public void bind(TipListModel model, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {

            // The header shows when either text is non-null, even when it is an empty string. The
            // subtitle's own visibility is decided below by emptiness, so the header can show with
            // only a title.
            binding.top.setVisibility((model.getTitle() != null || model.getSubtitle() != null) ? View.VISIBLE : View.GONE);
            binding.title.setText(model.getTitle());
            binding.subtitle.setText(model.getSubtitle());
            // Visits the four compound-drawable slots and tints those that hold a drawable with
            // colorSubtitle. SRC_IN keeps each icon's shape and replaces its colours.
            for (Drawable drawable : binding.subtitle.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(ColorUtil.resolveColor(R.attr.colorSubtitle), PorterDuff.Mode.SRC_IN);
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so the subtitle hides for both.
            if (TextUtils.isEmpty(model.getSubtitle())) {
                binding.subtitle.setVisibility(View.GONE);
            } else {
                binding.subtitle.setVisibility(View.VISIBLE);
            }

            // The inflater takes the container's context, so item views inflate with its theme.
            LayoutInflater inflater = LayoutInflater.from(binding.tipContainer.getContext());
            // Without this, a recycled holder would append the new row's items after the previous
            // row's items.
            binding.tipContainer.removeAllViews();
            // if we have tips - inflate it like a tip
            if (model.getTips() != null) {

                // Tips take precedence: when getTips is non-null, the articles list is never read.
                // The mode is read when the subtitle is tapped, not at bind time. Modes with no
                // case here, such as SOON, VOORJOU_ONDEMAND and HIGHLIGHTED, make the tap do
                // nothing.
                binding.subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (model.getMode()) {
                            case FILM:
                                if (contentInteractionInterface != null) {
                                    contentInteractionInterface.onShowPage(PageType.MORE_MOVIES);
                                }
                                break;
                            case ALL_MOVIES:
                                if (contentInteractionInterface != null) {
                                    contentInteractionInterface.onShowPage(PageType.ALL_MOVIES);
                                }
                                break;
                            case ALL_SERIES:
                                if (contentInteractionInterface != null) {
                                    contentInteractionInterface.onShowPage(PageType.ALL_SERIES);
                                }
                                break;
                            case RECOMMENDATIONS:
                                if (contentInteractionInterface != null) {
                                    contentInteractionInterface.onShowPage(PageType.MORE_YOU);
                                }
                                break;
                            case FILMSERIES:
                                if (contentInteractionInterface != null) {
                                    contentInteractionInterface.onShowPage(PageType.MORE_SERIES);
                                }
                                break;
                        }
                    }
                });

                DataManager.getInstance().getGenres();
                // Each tip gets a freshly inflated item. An empty list leaves the container empty
                // while the header and subtitle link stay.
                for (int i = 0; i < model.getTips().size(); i++) {
                    Tip tip = model.getTips().get(i);
                    LayoutTipListItemBinding itemBinding = LayoutTipListItemBinding.inflate(inflater, binding.tipContainer, false);
                    // Clipping to outline cuts each image view's content to that view's outline
                    // shape instead of drawing past it.
                    itemBinding.imageLarge.setClipToOutline(true);
                    itemBinding.imageSmall.setClipToOutline(true);
                    itemBinding.imageWrapper.setClipToOutline(true);

                    // The relative label starts hidden. It appears only when the tip has a start
                    // time, showRelativeTime is set and getDateTimeString returns a label.
                    itemBinding.relativeTimeText.setVisibility(View.GONE);

                    itemBinding.getRoot().setTag(new MultiMetaTag(null, tip.getMeta()));

                    Calendar programStart = null;
                    Calendar programEnd = null;
                    String dateTimeString = null;
                    // Start and end are Unix seconds held as strings; multiplying by 1000L gives
                    // milliseconds in long arithmetic, so "3600" becomes 3,600,000. When a start
                    // is present the end must also be a numeric string, because it is parsed with
                    // no check of its own.
                    if (tip.getProgramStart() != null) {
                        // The Calendar returned by getNow is used only as a carrier: its time is
                        // overwritten with the programme's instant.
                        programStart = DataManager.getInstance().getNow();
                        programStart.setTimeInMillis(Long.parseLong(tip.getProgramStart()) * 1000L);

                        programEnd = DataManager.getInstance().getNow();
                        programEnd.setTimeInMillis(Long.parseLong(tip.getProgramEnd()) * 1000L);

                        // Worked out once per tip, before the mode switch, so each layout branch
                        // only has to test it for null.
                        if (showRelativeTime) {
                            dateTimeString = getDateTimeString(itemBinding.getRoot().getContext(), programStart);
                        }
                    }

                    // The mode picks one of three item layouts. A mode outside these cases leaves
                    // the item as inflated, except for the channel logo and click listeners set
                    // after the switch.
                    switch (model.getMode()) {
                        case FILM:
                        case ALL_MOVIES:
                        case SOON:
                        case VOORJOU_ONDEMAND:
                            // Movie layout: one-line title, no large or small image, the favourite
                            // button shown, and the subgenre as the genre text.
                            itemBinding.titleText.setText(tip.getTitle());
                            itemBinding.titleText.setMaxLines(1);
                            itemBinding.imageLargeWrapper.setVisibility(View.GONE);
                            itemBinding.imageSmall.setVisibility(View.GONE);
                            itemBinding.actionBtn.setVisibility(View.VISIBLE);
                            itemBinding.genreText.setText(tip.getSubgenre());

                            // With both times present the row shows start and end and hides the at
                            // text. The end text gets a leading "- " so the pair reads as a range.
                            if (programStart != null && programEnd != null) {
                                itemBinding.timeText.setVisibility(View.VISIBLE);
                                itemBinding.timeEndText.setVisibility(View.VISIBLE);
                                itemBinding.atText.setVisibility(View.GONE);
                                itemBinding.timeText.setText(DateUtils.getFormattedDate(programStart.getTime(), DateUtils.getTIME_FORMAT(), false));
                                itemBinding.timeEndText.setText("- " + DateUtils.getFormattedDate(programEnd.getTime(), DateUtils.getTIME_FORMAT(), false));

                                if (dateTimeString != null) {
                                    itemBinding.relativeTimeText.setVisibility(View.VISIBLE);
                                    itemBinding.relativeTimeText.setText(dateTimeString);
                                }
                            } else {
                                itemBinding.timeText.setVisibility(View.GONE);
                                itemBinding.timeEndText.setVisibility(View.GONE);
                                // Without times the at text shows instead, and a horizontalBias of
                                // 0.0 pins atIconWrap to the start side of its constraints. The
                                // item is not attached until addView below, so the changed params
                                // take effect when it is first laid out.
                                itemBinding.atText.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemBinding.atIconWrap.getLayoutParams();
                                layoutParams.horizontalBias = 0.0f;
                            }

                            // For tips whose program type is not FILM, the bar and its background
                            // are hidden. A FILM with a null rating matches neither branch, so the
                            // bar keeps the visibility its layout gives it.
                            if (tip.getProgramType() != null && tip.getProgramType() == ProgramType.FILM) {
                                if (tip.getRating() != null) {
                                    itemBinding.ratingBarBg.setVisibility(View.VISIBLE);
                                    itemBinding.ratingBar.setVisibility(View.VISIBLE);

                                    // Ratings are on a 0–10 scale, rounded and then halved to 0–5:
                                    // "7.4" rounds to 7 and gives 3. A value outside
                                    // 0–10 matches no case, and the bar keeps its inflated
                                    // drawable.
                                    int rating = (int) Math.round(Double.valueOf(tip.getRating())) / 2;
                                    switch (rating) {
                                        case 0:
                                            itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar0, itemBinding.ratingBar.getContext()));
                                            break;
                                        case 1:
                                            itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar1, itemBinding.ratingBar.getContext()));
                                            break;
                                        case 2:
                                            itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar2, itemBinding.ratingBar.getContext()));
                                            break;
                                        case 3:
                                            itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar3, itemBinding.ratingBar.getContext()));
                                            break;
                                        case 4:
                                            itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar4, itemBinding.ratingBar.getContext()));
                                            break;
                                        case 5:
                                            itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar5, itemBinding.ratingBar.getContext()));
                                            break;
                                    }
                                }
                            } else {
                                itemBinding.ratingBarBg.setVisibility(View.GONE);
                                itemBinding.ratingBar.setVisibility(View.GONE);
                            }
                            break;
                        // Card layout: a two-line title, the large image and the action image in
                        // place of the favourite button, and no genre. The rating views are left
                        // as inflated.
                        case RECOMMENDATIONS:
                        case HIGHLIGHTED:
                            itemBinding.titleText.setText(tip.getTitle());
                            itemBinding.titleText.setMaxLines(2);
                            itemBinding.imageLargeWrapper.setVisibility(View.VISIBLE);
                            itemBinding.actionImg.setVisibility(View.VISIBLE);
                            itemBinding.imageSmall.setVisibility(View.GONE);
                            itemBinding.actionBtn.setVisibility(View.GONE);
                            itemBinding.genreText.setVisibility(View.GONE);

                            if (programStart != null && programEnd != null) {
                                itemBinding.timeText.setVisibility(View.VISIBLE);
                                itemBinding.timeEndText.setVisibility(View.VISIBLE);
                                itemBinding.atText.setVisibility(View.GONE);
                                itemBinding.timeText.setText(DateUtils.getFormattedDate(programStart.getTime(), DateUtils.getTIME_FORMAT(), false));
                                itemBinding.timeEndText.setText("- " + DateUtils.getFormattedDate(programEnd.getTime(), DateUtils.getTIME_FORMAT(), false));

                                if (dateTimeString != null) {
                                    itemBinding.relativeTimeText.setVisibility(View.VISIBLE);
                                    itemBinding.relativeTimeText.setText(dateTimeString);
                                }
                            } else {
                                itemBinding.timeText.setVisibility(View.GONE);
                                itemBinding.timeEndText.setVisibility(View.GONE);
                                itemBinding.atText.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemBinding.atIconWrap.getLayoutParams();
                                layoutParams.horizontalBias = 0.0f;
                            }

                            // The tip image goes into imageLarge, with the placeholder drawable as
                            // its fallback.
                            PicassoWrapper.loadImage(itemBinding.imageLarge, tip.getImageUrl(), R.drawable.placeholder, true, false);
                            break;
                        // Series layout: the small image and the favourite button. The rating
                        // shows whenever one exists, without the FILM type check the movie layout
                        // applies.
                        case ALL_SERIES:
                        case FILMSERIES:
                            itemBinding.titleText.setText(tip.getTitle());
                            itemBinding.titleText.setMaxLines(1);
                            itemBinding.imageLargeWrapper.setVisibility(View.GONE);
                            itemBinding.imageSmall.setVisibility(View.VISIBLE);
                            itemBinding.actionBtn.setVisibility(View.VISIBLE);
                            itemBinding.genreText.setText(tip.getSubgenre());

                            if (programStart != null && programEnd != null) {
                                itemBinding.timeText.setVisibility(View.VISIBLE);
                                itemBinding.timeEndText.setVisibility(View.VISIBLE);
                                itemBinding.atText.setVisibility(View.GONE);
                                itemBinding.timeText.setText(DateUtils.getFormattedDate(programStart.getTime(), DateUtils.getTIME_FORMAT(), false));
                                itemBinding.timeEndText.setText("- " + DateUtils.getFormattedDate(programEnd.getTime(), DateUtils.getTIME_FORMAT(), false));

                                if (dateTimeString != null) {
                                    itemBinding.relativeTimeText.setVisibility(View.VISIBLE);
                                    itemBinding.relativeTimeText.setText(dateTimeString);
                                }
                            } else {
                                itemBinding.timeText.setVisibility(View.GONE);
                                itemBinding.timeEndText.setVisibility(View.GONE);
                                itemBinding.atText.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemBinding.atIconWrap.getLayoutParams();
                                layoutParams.horizontalBias = 0.0f;
                            }

                            if (tip.getRating() != null) {
                                itemBinding.ratingBarBg.setVisibility(View.VISIBLE);
                                itemBinding.ratingBar.setVisibility(View.VISIBLE);

                                // Same rounding and halving as the movie case: "9.6" rounds to 10
                                // and gives 5, and "1.4" rounds to 1 and gives 0. Integer division
                                // truncates toward zero, so "-1.4" also gives 0. Any result
                                // outside 0–5 leaves the bar's drawable unchanged.
                                int rating = (int) Math.round(Double.valueOf(tip.getRating())) / 2;
                                if (rating == 0)
                                    itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar0, itemBinding.ratingBar.getContext()));
                                else if (rating == 1)
                                    itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar1, itemBinding.ratingBar.getContext()));
                                else if (rating == 2)
                                    itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar2, itemBinding.ratingBar.getContext()));
                                else if (rating == 3)
                                    itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar3, itemBinding.ratingBar.getContext()));
                                else if (rating == 4)
                                    itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar4, itemBinding.ratingBar.getContext()));
                                else if (rating == 5)
                                    itemBinding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar5, itemBinding.ratingBar.getContext()));
                            } else {
                                itemBinding.ratingBarBg.setVisibility(View.GONE);
                                itemBinding.ratingBar.setVisibility(View.GONE);
                            }

                            // The tip image goes into imageSmall, the only programme image this
                            // layout shows.
                            PicassoWrapper.loadImage(itemBinding.imageSmall, tip.getImageUrl(), R.drawable.placeholder, true, false);
                            break;
                    }

                    // The logo source is taken in priority order: the on-demand logo, then the
                    // channel logo, then the tip image. The on-demand logo and the tip image fill
                    // the slot, cropped and clipped. The channel logo is scaled to fit inside,
                    // unclipped, so none of it is cut off. If all three are empty, the logo view
                    // keeps its inflated state.
                    if (!TextUtils.isEmpty(tip.getOnDemandLogoUrl())) {
                        itemBinding.channelLogo.setClipToOutline(true);
                        itemBinding.channelLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        PicassoWrapper.loadImage(itemBinding.channelLogo, tip.getOnDemandLogoUrl(), R.drawable.none, false, false);
                    } else if (!TextUtils.isEmpty(tip.channelLogoUrl())) {
                        itemBinding.channelLogo.setClipToOutline(false);
                        itemBinding.channelLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        PicassoWrapper.loadImage(itemBinding.channelLogo, tip.channelLogoUrl(), R.drawable.none, false, false);
                    } else if (!TextUtils.isEmpty(tip.getImageUrl())) {
                        itemBinding.channelLogo.setClipToOutline(true);
                        itemBinding.channelLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        PicassoWrapper.loadImage(itemBinding.channelLogo, tip.getImageUrl(), R.drawable.none, false, false);
                    }

                    // The item is added only after it is fully populated, so children appear in
                    // the same order as the tips list.
                    binding.tipContainer.addView(itemBinding.getRoot());

                    // One listener is shared by both favourite controls and passes this tip and
                    // the whole model to onToggleFavorite. The lambda captures the loop's tip,
                    // which is a fresh local on each iteration.
                    View.OnClickListener onClickListener = v -> {
                        if (contentInteractionInterface != null) {
                            contentInteractionInterface.onToggleFavorite(tip, model);
                        }
                    };

                    itemBinding.actionBtn.setOnClickListener(onClickListener);
                    itemBinding.actionImg.setOnClickListener(onClickListener);

                    // Tapping elsewhere on the item opens the tip, passing getAllTips rather than
                    // the getTips list these rows were built from.
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (contentInteractionInterface != null) {
                                contentInteractionInterface.onShowTip(tip, model.getAllTips());
                            }
                        }
                    });
                }
            } else if (model.getArticles() != null) {
                // Article rows are built only when getTips is null. If both lists are null, the
                // container stays empty after the clear above.
                for (int i = 0; i < model.getArticles().size(); i++) {
                    Article article = model.getArticles().get(i);
                    LayoutArticleItemBinding itemBinding = LayoutArticleItemBinding.inflate(inflater, binding.tipContainer, false);
                    itemBinding.title.setText(article.getTitle());

                    // With a null URL no load starts, and the image keeps whatever its layout
                    // defines.
                    if (article.getImageUrl() != null) {
                        PicassoWrapper.loadImage(itemBinding.image, article.getImageUrl(), R.drawable.placeholder, true, false);
                    }

                    itemBinding.imageWrapper.setClipToOutline(true);
                    binding.tipContainer.addView(itemBinding.getRoot());

                    // Each article's click handler captures that iteration's article, so a tap
                    // opens the article the row was built from.
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (contentInteractionInterface != null) {
                                contentInteractionInterface.onShowArticleOld(article);
                            }
                        }
                    });
                }

                // In article mode the subtitle always opens the news page, whatever the model's
                // mode is.
                binding.subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentInteractionInterface != null) {
                            contentInteractionInterface.onShowPage(PageType.MORE_NEWS);
                        }
                    }
                });
            }
        }
    }
}
