/*
 * Shows tip items as wide carousel cards through the adapter-delegates library. Its layout, width
 * rule and rating display differ from the auto-carousel delegate. The constructor captures the
 * display width, inflater and callback, and onBindViewHolder hands them to the static holder. The
 * holder's bind sizes the card, fills the title and wide image, and picks either a star-rating
 * drawable or a text label. It then loads a logo, shows air times with progress, and wires up the
 * action and open taps. Unlike the auto-carousel delegate, none of these steps here depends on the
 * tip having a database id.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.data.model.types.TipLabelType;
import nl.ellano.tvgidsnl.databinding.LayoutTipCarousselBinding;
import nl.ellano.tvgidsnl.ext.ViewExtKt;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.DeviceUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;

/**
 * isForViewType returns true for every position, so this delegate accepts any item in the list it
 * is given.
 */
public class TipCarousselItemDelegate extends AdapterDelegate<List<TipltemModel>> {

    private LayoutInflater mInflater;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;
    /**
     * Display width in pixels, read once when the delegate is built and reused by every bind to
     * size the card.
     */
    private int mScreenWidth;

    public TipCarousselItemDelegate(Activity activity, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        mInflater = LayoutInflater.from(activity);
        this.contentInteractionInterface = contentInteractionInterface;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        mScreenWidth = displayMetrics.widthPixels;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutTipCarousselBinding binding = LayoutTipCarousselBinding.inflate(mInflater, parent, false);
        return new TipCarousselItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(List<TipltemModel> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {

        TipCarousselItemViewHolder viewHolderImpl = (TipCarousselItemViewHolder) viewHolder;
        // The item and the whole list go to the holder, which needs the list to build the tip
        // sequence passed to onShowTip.
        viewHolderImpl.bind(items.get(position), items, mScreenWidth, contentInteractionInterface);
    }

    @Override
    protected boolean isForViewType(@NonNull List<TipltemModel> items, int position) {
        return true;
    }

    public static class TipCarousselItemViewHolder extends RecyclerView.ViewHolder {

        LayoutTipCarousselBinding binding;

        public TipCarousselItemViewHolder(@NonNull LayoutTipCarousselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull TipltemModel item,
                         @NonNull List<TipltemModel> items,
                         int mScreenWidth,
                         @Nullable HomeAdapter.ContentInteractionInterface contentInteractionInterface) {

            // Where landscape is supported, the card is a third of the screen whatever the current
            // orientation. Otherwise it is the screen width minus carousel_padding on each side;
            // 1080 px with 16 px padding gives 1048. A width of 0 leaves the layout width
            // unchanged.
            if (mScreenWidth > 0) {
                if (DeviceUtils.isLandscapeSupported(binding.getRoot().getContext())) {
                    binding.getRoot().getLayoutParams().width = mScreenWidth / 3;
                } else {
                    int padding = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.carousel_padding);
                    binding.getRoot().getLayoutParams().width = mScreenWidth - (padding * 2);
                }
            }

            Tip tip = item.getTip();

            // hasArticle needs both an article id and a rating. A tip with an article but no
            // rating is therefore handled like any other non-film tip and may show a label.
            boolean hasArticle = false;

            if (!TextUtils.isEmpty(tip.getArticleId())) {
                if (!TextUtils.isEmpty(tip.getRating())) {
                    hasArticle = true;
                }
            }

            binding.title.setText(tip.getTitle());
            binding.timeContainer.setVisibility(View.GONE);
            // Clips the elevator view to its outline on every bind.
            binding.elevator.setClipToOutline(true);

            Picasso.get()
                    .load(tip.getImageWideUrl())
                    .noFade()
                    .error(R.drawable.placeholder)
                    .fit()
                    .centerCrop()
                    .into(binding.image);

            TipLabelType label = tip.getLabelType();

            // The label starts hidden on each bind and becomes visible only in the non-rated
            // branch below, so a recycled card never keeps an old label.
            binding.tipLayout.getRoot().setVisibility(View.GONE);

            // Films and article tips take the rating branch and never show a label; without a
            // rating they show neither stars nor label. Every other tip hides the stars and shows
            // its label unless it is null or RERUN.
            if (tip.getProgramType() == ProgramType.FILM || hasArticle) {
                if (!TextUtils.isEmpty(tip.getRating())) {
                    binding.ratingBar.setVisibility(View.VISIBLE);
                    binding.ratingBarBg.setVisibility(View.VISIBLE);

                    // rating is halved to pick one of the star drawables
                    int ratingAmount = (int) Math.round(Double.parseDouble(tip.getRating())) / 2;

                    // The cast applies to the rounded value before the division, so the halving is
                    // integer division: "7.6" rounds to 8 and gives 4, and "9" also gives 4. A
                    // result above 5 hits default and leaves the drawable from an earlier bind. A
                    // non-numeric rating makes parseDouble throw NumberFormatException.
                    switch (ratingAmount) {
                        case 0:
                            // Each star image is resolved from a theme attribute through the
                            // rating bar's context, so the active theme supplies the drawable.
                            binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar0, binding.ratingBar.getContext()));
                            break;
                        case 1:
                            binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar1, binding.ratingBar.getContext()));
                            break;
                        case 2:
                            binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar2, binding.ratingBar.getContext()));
                            break;
                        case 3:
                            binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar3, binding.ratingBar.getContext()));
                            break;
                        case 4:
                            binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar4, binding.ratingBar.getContext()));
                            break;
                        case 5:
                            binding.ratingBar.setImageDrawable(ViewExtKt.getDrawableFromAttribute(R.attr.ratingBar5, binding.ratingBar.getContext()));
                            break;

                        default:
                            break;

                    }
                } else {
                    binding.ratingBar.setVisibility(View.GONE);
                    binding.ratingBarBg.setVisibility(View.GONE);
                }
            } else {
                binding.ratingBar.setVisibility(View.GONE);
                binding.ratingBarBg.setVisibility(View.GONE);
                if (label != null) {
                    if (label != TipLabelType.RERUN) {
                        binding.tipLayout.tip.setText(label.getText());
                        binding.tipLayout.tip.setTextColor(label.getTextColor());
                        binding.tipLayout.tip.setBackgroundResource(label.getBg());
                        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }

            // Cancels any logo load still pending for this reused view and clears the old image
            // before a new one is chosen.
            Picasso.get().cancelRequest(binding.logo);
            binding.logo.setImageDrawable(null);

            // The on-demand logo takes precedence and is clipped to its outline. Otherwise the
            // channel logo is shown unclipped. Both use CENTER_INSIDE, and with neither URL the
            // logo stays empty.
            if (!TextUtils.isEmpty(tip.getOnDemandLogoUrl())) {
                binding.logo.setClipToOutline(true);
                binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                PicassoWrapper.loadImage(binding.logo,
                        tip.getOnDemandLogoUrl(),
                        R.drawable.none,
                        false,
                        true);
            } else {
                if (!TextUtils.isEmpty(tip.channelLogoUrl())) {
                    binding.logo.setClipToOutline(false);
                    binding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    PicassoWrapper.loadImage(binding.logo,
                            tip.channelLogoUrl(),
                            R.drawable.none,
                            false,
                            true);
                }

            }


            // Both times must be present; otherwise the time row stays hidden from the reset
            // above, and progress is left as it was.
            if (tip.getProgramStart() != null && tip.getProgramEnd() != null) {

                binding.timeContainer.setVisibility(View.VISIBLE);

                // program times are given in seconds
                long timeStart = Long.parseLong(tip.getProgramStart()) * 1000;
                long timeEnd = Long.parseLong(tip.getProgramEnd()) * 1000;

                // nowCalendar holds the current time for the airing check, while startDate and
                // endDate start from getNow and then take the program bounds.
                Calendar nowCalendar = DataManager.getInstance().getNow();
                Calendar startDate = DataManager.getInstance().getNow();
                startDate.setTimeInMillis(timeStart);

                Calendar endDate = DataManager.getInstance().getNow();
                endDate.setTimeInMillis(timeEnd);

                binding.time.setText(String.format("%1$s - %2$s",
                        DateUtils.getFormattedDate(startDate.getTime(), DateUtils.getTIME_FORMAT(), false),
                        DateUtils.getFormattedDate(endDate.getTime(), DateUtils.getTIME_FORMAT(), false)));

                binding.timeWhen.setText(Utils.getWhenText(binding.getRoot().getContext(), startDate, endDate));

                // Progress is only computed while the program is airing, with both bounds
                // exclusive; otherwise it is reset to 0.
                if (nowCalendar.getTimeInMillis() > startDate.getTimeInMillis() &&
                        nowCalendar.getTimeInMillis() < endDate.getTimeInMillis()) {

                    long completeDuration = timeEnd - timeStart;

                    // Takes a new reading from getNow and subtracts the start in milliseconds.
                    long currentProgress = DataManager.getInstance().getNow().getTimeInMillis() - timeStart;

                    if (currentProgress > 0) {
                        // The percentage divides by whole hundredths of the duration. For a
                        // 30-minute program of 1,800,000 ms, each step is 18,000 ms, so 1,350,000
                        // ms after the start gives 75.
                        int progressPercent = (int) (currentProgress / (completeDuration / 100));
                        binding.progress.setProgress(progressPercent);
                    } else {
                        binding.progress.setProgress(0);
                    }
                } else {
                    binding.progress.setProgress(0);
                }
            }
            // Replaced on every bind and bound to this tip and item, so the callback receives the
            // card's current content. A null callback ignores the tap.
            binding.actionImg.setOnClickListener(v -> {
                if (contentInteractionInterface != null) {
                    contentInteractionInterface.onToggleFavorite(tip, item);
                }
            });

            // Opening a tip passes the tapped tip plus the tips of all TipltemModel entries in
            // list order, so the receiver sees the tapped tip within the full carousel sequence.
            binding.getRoot().setOnClickListener(v -> {
                if (contentInteractionInterface != null) {
                    ArrayList<Tip> clickModels = new ArrayList<>();

                    for (BaseCellModel next : items) {
                        if (next instanceof TipltemModel) {
                            clickModels.add(((TipltemModel) next).getTip());
                        }
                    }

                    contentInteractionInterface.onShowTip(tip, clickModels);
                }
            });
        }
    }
}
